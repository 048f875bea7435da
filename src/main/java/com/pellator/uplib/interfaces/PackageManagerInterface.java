/*
 * The library's entry point: set up with a Context, check for updates, and look up a package's
 * installed path.
 */
package com.pellator.uplib.interfaces;

import android.content.Context;

import com.pellator.uplib.interfaces.callback.OnCheckUpdateCallback;

public interface PackageManagerInterface {

    void setup(Context context);

    void checkUpdate(OnCheckUpdateCallback onCheckUpdateCallback);

    String getPackPath(String identifier);
}
