/*
 * Checks the server for a newer app package and broadcasts the outcome. check() sends the request.
 * On a successful response with a payload it compares the installed package code with the server's
 * version number, records the newer version's name and code when the server's is higher, and sets
 * the flag. notify then passes the stored flag to every registered listener and to the single
 * optional one. Network failures are only logged, so listeners hear nothing and the flag keeps its
 * previous value.
 */
package com.evvivio.mumian.common.mgr;

import android.util.Log;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.AppUtil;
import com.obvetor.base.common.utils.Utils;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CheckPackageData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;

import java.util.ArrayList;
import java.util.List;

public class VersionUpdateMgr {

    private static VersionUpdateMgr instance;
    /**
     * False until a check succeeds. versionName and versionCode are written only when a newer
     * version is found, so they keep earlier values after a later check reports none.
     */
    boolean isHasNewVersion = false;
    String versionName;
    int versionCode;

    public boolean isHasNewVersion() {
        return isHasNewVersion;
    }

    public static VersionUpdateMgr getInstance() {
        if (instance == null) {
            instance = new VersionUpdateMgr();
        }
        return instance;
    }

    public void check() {
        checkUpdate();
    }

    private void checkUpdate() {
        // The request arguments are fixed strings, and the result comes back through the
        // subscriber.
        RetrofitMgr.getInstance().create(AppService.class).checkPackage("0", "tiannian")
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CheckPackageData>>() {
                    @Override
                    public void doSuccess(BaseResp<CheckPackageData> result) {
                        if (result.isSuccess()) {
                            CheckPackageData packageData = result.getPayload();
                            if (packageData != null) {
                                int versionNo = packageData.getVersionNo();
                                int code = AppUtil.packageCode(Utils.getApp());
                                // Example: installed code 12 and server versionNo 15 set the flag
                                // to true; an equal or lower server number sets it to false.
                                if (code < versionNo) {
                                    versionName = packageData.getVersionName();
                                    versionCode = packageData.getVersionNo();
                                    isHasNewVersion = true;
                                } else {
                                    isHasNewVersion = false;
                                }

                                // An unsuccessful response or a null payload skips this, so
                                // listeners are notified only after a comparison was made.
                                VersionUpdateMgr.this.notify(isHasNewVersion);
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        Log.d("MeFragment", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Listeners receive the stored flag, so calling this directly re-sends the last result.
     */
    public void notify(boolean isNew) {
        for (OnVersionCheckListener listener : listeners) {
            listener.onCheck(isHasNewVersion);
        }
        if (onVersionCheckListener != null) {
            onVersionCheckListener.onCheck(isHasNewVersion);
        }
    }

    /**
     * The singleton holds these with strong references, so listeners should be removed when their
     * owner goes away; duplicates are ignored.
     */
    List<OnVersionCheckListener> listeners = new ArrayList<>();

    public void addListener(OnVersionCheckListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnVersionCheckListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * A single slot separate from the list: setting it replaces any previous listener, null clears
     * it, and it is called after the list.
     */
    OnVersionCheckListener onVersionCheckListener;
    public void setOnVersionCheckListener(OnVersionCheckListener onVersionCheckListener) {
        this.onVersionCheckListener = onVersionCheckListener;
    }
    public interface OnVersionCheckListener {
        void onCheck(boolean isNew);
    }

}
