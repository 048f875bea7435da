/*
 * Coordinates page-package updates through one shared instance. setup stores the Context and loads
 * local configuration through LocalManager. checkUpdate then asks ApiManager, once per configured
 * package, whether a newer version exists. When one does, the package is queued with
 * DownloadManager, installed by LocalManager when the download finishes, and reported back to
 * ApiManager via pullLog. Progress and results are forwarded to the caller's
 * OnCheckUpdateCallback. A successful install sets a flag telling callers that cached package
 * information is stale.
 */
package com.pellator.uplib.manager;

import android.content.Context;

import com.pellator.loglib.FLog;
import com.pellator.uplib.bean.DownloadTask;
import com.pellator.uplib.bean.PackageConfig;
import com.pellator.uplib.bean.PackageConfigs;
import com.pellator.uplib.bean.PackageInfo;
import com.pellator.uplib.interfaces.ApiManagerInterface;
import com.pellator.uplib.interfaces.LocalManagerInterface;
import com.pellator.uplib.interfaces.PackageManagerInterface;
import com.pellator.uplib.interfaces.callback.OnCheckUpdateCallback;
import com.pellator.uplib.interfaces.callback.OnPackageInstallCallback;
import com.pellator.uplib.interfaces.callback.OnUpdateRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面包管理类
 */

public class PackageManager implements PackageManagerInterface {

    /*上下文*/
    private Context context;

    /**
     * Handles the server calls: the update query and pullLog, which reports a successful install.
     */
    private ApiManagerInterface apiManager;

    /**
     * Owns the package configuration and the files on disk; all of its state comes from setup.
     */
    private LocalManagerInterface localManager;

    /*是否需要更新数据*/
    private boolean isNeedUpdateCacheInfo = false;

    /*是否正在加载H5页面*/
    private boolean isLoadH5 = false;

    /*页面包内H5页面更新后上传用户id*/
    private String uid = "";

    /**
     * volatile lets the double-checked lock in getInstance safely publish the instance that was
     * constructed.
     */
    private static volatile PackageManager instance;

    public static PackageManager getInstance() {
        if (instance == null) {
            synchronized (PackageManager.class) {
                if (instance == null) {
                    instance = new PackageManager();
                }
            }
        }
        return instance;
    }

    private PackageManager() {
        apiManager = new ApiManager();

        /* 实例本地页面包管理类 */
        localManager = new LocalManager();
    }

    @Override
    public void setup(Context context) {
        // checkUpdate uses this context to read the app version, so setup must be called first.
        this.context = context;
        localManager.setup(context);
        // Clears the stale-cache flag, since setup has just reloaded the config from disk.
        isNeedUpdateCacheInfo = false;
    }

    @Override
    public void checkUpdate(final OnCheckUpdateCallback onCheckUpdateCallback) {

        // Only non-null when setup has run and a non-empty config was found.
        PackageConfigs configure = localManager.getPackageConfigs();

        if (configure != null && configure.getConfigs().size() > 0) {

            FLog.i("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>开始检测更新,数量:" + configure.getConfigs().size() + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            for (final PackageConfig config : configure.getConfigs()) {

                android.content.pm.PackageManager manager = context.getPackageManager();

                String version = "";

                try {
                    // If the package lookup fails, the version sent to the server stays an empty
                    // string.
                    version = manager.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // 先去服务端请求查询是否有更新,如果有更新,则进行下载...
                apiManager.updatePackage(config.getAppId(), config.getSecret(), config.getPackageId(), version, new OnUpdateRequestCallback() {
                    @Override
                    public void onNewVersion(PackageInfo packageInfo) {
                        FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>发现新版本>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                        if (onCheckUpdateCallback != null) {
                            // The caller is told about the new version before the download is
                            // queued.
                            onCheckUpdateCallback.onNewVersion(
                                    config.getIdentifier(),
                                    packageInfo.getPackageName(),
                                    packageInfo.getPackageId(),
                                    packageInfo.getVersion()
                            );
                        }

                        //下载页面包
                        downloadPackage(packageInfo, config, onCheckUpdateCallback);
                    }

                    @Override
                    public void onNotUpdate() {
                        FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>当前版本已是最新>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                        if (onCheckUpdateCallback != null) {
                            onCheckUpdateCallback.onNotUpdate(config.getIdentifier(), config.getPackageId());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>服务端返回异常;errCode:" + errCode + ",errMsg:" + errMsg + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                        if (onCheckUpdateCallback != null) {
                            onCheckUpdateCallback.onFail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onError(Exception e, String msg) {
                        FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>请求异常:" + e.getMessage() + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        if (onCheckUpdateCallback != null) {
                            onCheckUpdateCallback.onError(e, msg);
                        }
                    }

                    @Override
                    public void onProgress(String appId, String version, float progress, long total) {
                        if (onCheckUpdateCallback != null) {
                            onCheckUpdateCallback.onProgress(appId, version, progress, total);
                        }
                    }
                });
            }
        } else {
            FLog.e("异常：1、未初始化\t2、不存在初始化配置文件");
        }
    }

    @Override
    public String getPackPath(String identifier) {
        return localManager.getPackPath(identifier);
    }

    /*下载页面包*/
    private void downloadPackage(final PackageInfo packageInfo, final PackageConfig config, final OnCheckUpdateCallback onCheckUpdateCallback) {

        List<String> urls = new ArrayList<>();
        urls.add(packageInfo.getUri());

        // The task carries the PackageInfo as its extra, so listeners receive it back, and it uses
        // the packageId as the task id.
        DownloadTask<PackageInfo> pgdownloadTask = new DownloadTask<>();
        pgdownloadTask.setExtra(packageInfo);
        pgdownloadTask.setTaskId(packageInfo.getPackageId());
        pgdownloadTask.setTaskName(packageInfo.getPackageName());
        pgdownloadTask.setUris(urls);
        pgdownloadTask.addOnDownloadListener(new DownloadTask.OnDownloadListener<PackageInfo>() {
            @Override
            public void onFinish(PackageInfo packageInfo, List<String> downPaths) {

                if (onCheckUpdateCallback != null) {
                    // onDownloadFinish is reported even when there are no downloaded paths; in
                    // that case nothing is installed and no success or error follows.
                    onCheckUpdateCallback.onDownloadFinish();
                }

                if (downPaths != null && downPaths.size() > 0) {

                    //页面包下载完成，开始解压
                    localManager.installPackage(packageInfo, config, downPaths.get(0), new OnPackageInstallCallback() {
                        @Override
                        public void onInstallSuccess(String appId, String secret, String oldPackageId, String packageId) {

                            // Signals that the installed package differs from what was loaded,
                            // because LocalManager changes only the file on disk and not its
                            // in-memory config.
                            isNeedUpdateCacheInfo = true;

                            // uid is sent with the install report; it is an empty string unless
                            // setUid was called.
                            apiManager.pullLog(appId, secret, oldPackageId, packageId, uid);

                            if (onCheckUpdateCallback != null) {
                                onCheckUpdateCallback.onUpdateSuccess();
                            }
                        }

                        @Override
                        public void onInstallFail(Exception e) {
                            FLog.e("->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>下载返回异常;errCode:" + e.getMessage() + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                            if (onCheckUpdateCallback != null) {
                                onCheckUpdateCallback.onError(e, e.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onProgress(PackageInfo packageInfo, float rate, long sofar) {
                if (onCheckUpdateCallback != null) {
                    onCheckUpdateCallback.onProgress(packageInfo.getAppId(), packageInfo.getVersion(), rate, sofar);
                }
            }

            @Override
            public void onError(Exception e) {
                if (onCheckUpdateCallback != null) {
                    onCheckUpdateCallback.onError(e, e.getMessage());
                }
            }
        });

        // The task is handed to the shared DownloadManager, and the listener above runs when it
        // finishes or fails.
        DownloadManager.getInstance().addTask(pgdownloadTask);
    }

    /*页面包缓存路径*/
    public String getCPA_TMP_PATH() {
        return localManager.getTmpPackagePath();
    }

    /**
     * Reset to false only by setup and set to true after each successful install.
     */
    public boolean isNeedUpdateCacheInfo() {
        return isNeedUpdateCacheInfo;
    }

    /**
     * Only stored and returned here; this class does not act on it.
     */
    public boolean isLoadH5() {
        return isLoadH5;
    }

    public void setLoadH5(boolean loadH5) {
        isLoadH5 = loadH5;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public PackageConfigs getPackageConfigs() {
        return localManager.getPackageConfigs();
    }

}
