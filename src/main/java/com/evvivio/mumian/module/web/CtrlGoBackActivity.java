/*
 * A subclass of WebViewActivity that adds no members of its own.
 */
package com.evvivio.mumian.module.web;

import com.obvetor.bridge.web.WebViewActivity;

public class CtrlGoBackActivity extends WebViewActivity {
}
