#!/bin/bash
# The start: runs the app under Robolectric from its Application (MuMianApplication, with the
# backend replacement on 127.0.0.1) and launcher activity (SplashActivity), walks the first screens
# as a new user would and prints what each shows (AppStartTest).
cd "$(dirname "$0")" && mvn -B -q test -Dtest=AppStartTest#newUserWalksToHome -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsurefire.useFile=false -DtrimStackTrace=true 2>&1 | grep -E '^(===|-->|  |\[ERROR\]|Tests run)' | grep -v '^\[ERROR\] *$'
exit ${PIPESTATUS[0]}
