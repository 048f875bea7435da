package com.evvivio.mumian.app;

import android.content.Context;

import backend.BackendServer;
import com.obvetor.base.common.utils.Sp;
import com.pellator.uplib.interfaces.Configs;

/**
 * The application under Robolectric (picked by its name beside MuMianApplication): before the
 * app starts, the backend replacement is started on 127.0.0.1 and the "http" preference and the
 * H5 update host are pointed at it, as a run does.
 */
public class TestMuMianApplication extends MuMianApplication {
    @Override
    public void onCreate() {
        String url = BackendServer.get().baseUrl();
        Sp.putString(this, "http", url);
        getSharedPreferences(Configs.SP_NAME, Context.MODE_PRIVATE).edit().putString(Configs.SP_HOST, url).apply();
        // ARouter finds its route tables by scanning the dex files, which a JVM run has none of:
        // hand it the class list through its cache, as a scan of the same version would leave it
        android.content.pm.PackageInfo pi;
        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new java.util.HashSet<>(java.util.Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", pi.versionName).putInt("LAST_VERSION_CODE", pi.versionCode).apply();
        // ARouter starts its routes from the Application of its first init, and a run has one; each
        // test builds a new one, so the routes are let go here and set up again on this one
        try {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        } catch (com.alibaba.android.arouter.exception.InitException first) {
            // not set up yet in this JVM
        }
        super.onCreate();
    }
}
