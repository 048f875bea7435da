/*
 * Base type for a third-party login platform: subclasses give a name, a parameter setter and an
 * author step, while the base holds the result callback and reads the shared Context that
 * TShare.init stored.
 */
package com.obvetor.other.login;

import android.content.Context;

import java.util.Map;

public abstract class TPlatform {

    public OnThridLoginCallback callback;

    public abstract String getName();

    public abstract void author();

    public abstract void set(Map<String, Object> map);

    public Context getContext() {
        return TShare.getContext();
    }

    public void setCallback(OnThridLoginCallback callback) {
        this.callback = callback;
    }

    public OnThridLoginCallback getCallback() {
        return callback;
    }

    public interface OnThridLoginCallback {
        void onComplete(TPlatform plat, Map<String, Object> map);

        void onFail(int code, String msg);

        void cancel();
    }
}
