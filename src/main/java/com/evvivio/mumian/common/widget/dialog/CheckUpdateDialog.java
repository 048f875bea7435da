/*
 * Centered dialog that asks the server for a newer app package, downloads its APK into the
 * external cache directory and hands it to the installer. initCheck runs the request. Its success
 * handler stores the download URL, MD5, version name and update flag in fields, reports the
 * outcome through OnCheckUpdateListener, and shows the dialog when the server version number
 * exceeds the local package code and auto-show is on. The update button checks the install
 * permission on API 26+, switches to the progress layout and calls downloadAPK, which reuses a
 * cached file whose MD5 matches or else downloads and verifies a new one. Closing cancels
 * downloads and, for a forced update without isCanClose, finishes all activities.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvetor.base.AppManager;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.AppUtil;
import com.obvetor.base.common.utils.DeviceUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CheckPackageData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.pellator.netlib.FHttp;
import com.pellator.netlib.callback.FileCallBack;
import com.pellator.uplib.utils.FileUtil;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;

public  class CheckUpdateDialog extends BaseDialog implements View.OnClickListener {

    private final String TAG = "CheckUpdateDialog";
    /**
     * When true, a newer version found by the check shows this dialog; each initCheck call
     * overwrites it.
     */
    private  boolean isAutoShow=true;


    public CheckUpdateDialog(Context context) {
        super(context);
        // The context field is set here and in every other constructor. The click handlers
        // and the check request read this field, not getContext().
        this.context=context;
    }

    public CheckUpdateDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }



    /**
     * With isCanClose true, the close icon does not finish all activities even when the server
     * marks the update as forced.
     */
    public CheckUpdateDialog(Context context, boolean isCanClose) {
        super(context);
        this.context=context;
        this.isCanClose=isCanClose;
    }

    protected CheckUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    private Context context;
    /**
     * Server's update flag; isForciblyUpdate treats only 1 as forced.
     */
    private int isUpdate=0;

    private boolean isCanClose=false;

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    @Override
    protected void initUI(Context context) {

        setContentView(R.layout.dialog_check_update);
        mVHead = findViewById(R.id.v_head);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvClose = findViewById(R.id.iv_close);
        mBtnUpdate = findViewById(R.id.btn_update);
        mLayoutStartload = findViewById(R.id.layout_startload);
        mCpbUpdate = findViewById(R.id.cpb_update);
        mTvUpdate = findViewById(R.id.tv_update);
        mLayoutLoading = findViewById(R.id.layout_loading);
        mLayoutBottom = findViewById(R.id.layout_bottom);

        // The close icon and the update button are the only exits, since setCancelable(false)
        // below also blocks the back key.
        mIvClose.setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);

        //点击外部不消失
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }


    /**
     * The result arrives asynchronously in the RequestObservable callbacks, so the listener should
     * be set before this call or outcomes are not reported.
     */
    public void initCheck(boolean isAutoShow){
        this.isAutoShow=isAutoShow;
        requestCheckPackage();
    }

    private void requestCheckPackage() {

        RetrofitMgr.getInstance().create(AppService.class)
                .checkPackage("0", "tiannian").compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CheckPackageData>>() {
                    @Override
                    public void doSuccess(BaseResp<CheckPackageData> resp) {
                        // Outcomes: onUpdated(true, path) when newer, onUpdated(false, path) when
                        // not newer, onUpdated(false, "") for a null payload; a server-reported
                        // failure logs an event and sends onFail("0", message), and a thrown error
                        // sends onFail("-1", message).
                        if (resp.isSuccess()) {

                            CheckPackageData packageData = resp.getPayload();

                            if (packageData != null) {

                                String path = packageData.getPath();
                                String versionName = packageData.getVersionName();
                                // These fields feed the later download: path is the URL, the
                                // version name becomes the file name and the MD5 verifies the
                                // file. They are set before the version comparison, so a response
                                // that is not newer still overwrites them.
                                apkMd5 = packageData.getApkMd5();
                                isUpdate=packageData.getIsUpdate();
                                apkName=versionName;
                                CheckUpdateDialog.this.path=path;
                                mTvTitle.setText(String.format("新版本升级(%s)", packageData.getVersionName()));
                                mTvDesc.setText(packageData.getVersionDescription());

                                //包的版本号小于服务器的版本号，可以升级
                                if (AppUtil.packageCode(context) < packageData.getVersionNo()) {

                                    if(onCheckUpdateListener!=null){
                                        onCheckUpdateListener.onUpdated(true,path);
                                    }

                                    // The cast requires an Activity context; a finishing activity
                                    // gets no dialog.
                                    if(isAutoShow&&context!=null&&!((Activity)context).isFinishing()){
                                        CheckUpdateDialog.this.show();
                                    }

                                } else {
                                    if(onCheckUpdateListener!=null){
                                        onCheckUpdateListener.onUpdated(false,path);
                                    }
                                }
                            } else {
                                if(onCheckUpdateListener!=null){
                                    onCheckUpdateListener.onUpdated(false,"");
                                }
                            }

                        } else {
                            EventUtil.onEvent(context, EventId.UPGRADE_FAILED);

                            if(onCheckUpdateListener!=null){
                                onCheckUpdateListener.onFail("0",resp.getMessage());

                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.d("MeFragment", String.valueOf(e.getMessage()));

                        if(onCheckUpdateListener!=null){
                            onCheckUpdateListener.onFail("-1",e.getMessage());

                        }
                    }
                });

    }


    private OnCheckUpdateListener onCheckUpdateListener;



    public interface OnCheckUpdateListener{

        void onFail(String code,String msg);
        void onUpdated(boolean isUpdated,String path);

    }

    public void setOnCheckUpdateListener(OnCheckUpdateListener onCheckUpdateListener) {
        this.onCheckUpdateListener = onCheckUpdateListener;
    }


    private String apkName;
    private String path;
    private String apkMd5;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_close:



                EventUtil.onEvent(context, EventId.UPGRADE_CLOSE);
                dismiss();
                FHttp.cancelAllTag();
                // FHttp.cancelAllTag makes a running download end in onError with a canceled call,
                // which stays silent. If the update is forced and closing is not allowed, every
                // activity is finished, so the app cannot be used without updating.
                if(isForciblyUpdate()&&!isCanClose){
                    AppManager.getAppManager().finishAllActivity();
                }

                break;
            case R.id.btn_update:

                // On API 26+ installing an APK needs this app's unknown-sources permission.
                // Without it, a HintDialog offers to open ACTION_MANAGE_UNKNOWN_APP_SOURCES for
                // this package and no download starts, so the user taps update again after
                // granting.
                if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
                    boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
                    //先判断是否有安装未知来源应用的权限
                    if (!canInstall) {

                        new HintDialog(context)
                                .setDialogTitle("提示").setDialogMessage("应用被禁止安装应用，请在系统设置中修改安装未知应用权限")
                                .setNegativeButton("取消", (dialog, which) -> {

                                    dialog.dismiss();

                                })
                                .setPositiveButton("去修改",(dialog, whichButton)->{

                                    dialog.dismiss();
                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                    context.startActivity(intent);


                                }).show();
                        return;
                    }


                }


                EventUtil.onEvent(context, EventId.UPGRADE);

                // Switches to the progress layout before downloading; the error and MD5-failure
                // paths switch back.
                mLayoutStartload.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.VISIBLE);

                downloadAPK(path,apkName,apkMd5);


                break;

        }
    }

    /**
     * Recorded on every download attempt; onViewResult uses the path to recheck the file after the
     * installer returns.
     */
    private  String lastInstallApkPath;
    private  String lastInstallApkMd5;
    private void downloadAPK(String url,String fileName,String apkMd5) {

        File file = getContext().getExternalCacheDir();
        String absolutePath = file.getAbsolutePath();
        // Appends .apk if missing, then keeps only the last path segment, so a server name cannot
        // point outside the cache directory: "x/2.1" becomes "x/2.1.apk", then "2.1.apk".
        if (fileName != null && !fileName.endsWith(".apk")) {
            fileName = fileName + ".apk";
        }
        if (fileName != null) {
            fileName = new File(fileName).getName();
        }

        String path = absolutePath + "/" + fileName;
        lastInstallApkPath = path;
        lastInstallApkMd5=apkMd5;

        // A cached file whose MD5 matches (case-insensitive) is installed at once with full
        // progress shown, and nothing is downloaded.
        if (FileUtil.fileExists(path)) {

            String fileMd5 = FileUtil.getFileMD5ToString(path);
            if(fileMd5.equalsIgnoreCase(apkMd5)){
                mCpbUpdate.setProgress(100);
                mTvUpdate.setText("已更新100%");
                DeviceUtil.installAPK(((Activity) context),111,path);
                return;
            }
        }


        // FileCallBack writes to the same directory and name checked above, so a verified download
        // is found by the next attempt.
        FHttp.get().url(url).builder()
                .asyn(new FileCallBack(absolutePath, fileName) {
                    @Override
                    public void inProgress(float progress, long total) {
                        super.inProgress(progress, total);
                        Log.d(TAG, "inProgress() called with: progress = [" + progress + "], total = [" + total + "]");
                        // progress is a fraction; multiplying and truncating turns 0.456 into 45.
                        int rp = (int) (progress * 100);
                        mCpbUpdate.setProgress(rp);
                        mTvUpdate.setText("已更新" + rp + "%");
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Canceled calls, such as those stopped by the close icon, show no toast
                        // and leave the layout as is.
                        if(call!=null&&!call.isCanceled()){
                            Log.d(TAG, "onError() called with: call = [" + call + "], e = [" + e.getLocalizedMessage() + "]");
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            mLayoutStartload.setVisibility(View.VISIBLE);
                            mLayoutLoading.setVisibility(View.GONE);
                        }

                    }


                    @Override
                    public void onResponse(File file) {

                        // Checked against the MD5 captured when the download began. On a null hash
                        // or a mismatch, the file is deleted so the next attempt downloads again,
                        // and the start layout returns.
                        String downloadedMd5 = FileUtil.getFileMD5ToString(file.getAbsolutePath());
                        if (downloadedMd5 == null || !downloadedMd5.equalsIgnoreCase(apkMd5)) {
                            Log.d(TAG, "onResponse() md5 mismatch for file = [" + file + "]");
                            file.delete();
                            Toast.makeText(context, "安装包校验失败，请重试", Toast.LENGTH_SHORT).show();
                            mLayoutStartload.setVisibility(View.VISIBLE);
                            mLayoutLoading.setVisibility(View.GONE);
                            return;
                        }

                        mCpbUpdate.setProgress(100);
                        mBtnUpdate.setText("立即安装");
                        mTvUpdate.setText("准备启动安装程序...");
                        Log.d(TAG, "onResponse() called with: file = [" + file + "]");
                        // 111 is the request code that onViewResult matches.
                        DeviceUtil.installAPK(((Activity) context),111,file.getAbsolutePath());
                    }
                });


    }


    /**
     * Must be called with the host's activity result. For request code 111, if the last APK still
     * exists and matches the stored MD5, the start layout returns with the install label. Pressing
     * the button again then reaches the cached-file branch of downloadAPK and relaunches the
     * installer without downloading.
     */
    public void onViewResult(int requestCode, int resultCode, Intent data) {

        Log.d(TAG, "onViewResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if(requestCode==111&&!TextUtils.isEmpty(lastInstallApkPath)&&FileUtil.fileExists(lastInstallApkPath)){

            String fileMd5 = FileUtil.getFileMD5ToString(lastInstallApkPath);
            if(fileMd5.equalsIgnoreCase(apkMd5)){
                mCpbUpdate.setProgress(100);
                mBtnUpdate.setText("立即安装");
                mLayoutStartload.setVisibility(View.VISIBLE);
                mLayoutLoading.setVisibility(View.GONE);
            }

        }

        if(data!=null){

            Bundle extras = data.getExtras();
            if(extras!=null){

                Set<String> strings = extras.keySet();
                Iterator<String> iterator = strings.iterator();
                while (iterator.hasNext()){
                    String key = iterator.next();
                }
            }

        }

    }





    /**
     * Only isUpdate == 1 counts as forced; any other value, including the default 0, does not.
     */
    private boolean isForciblyUpdate(){

        if(isUpdate==1){
            return true;
        }
        return false;
    }

    private boolean isDownload(String apkName,String apkMd5){

        File file = getContext().getExternalCacheDir();
        String absolutePath = file.getAbsolutePath();
        if (apkName != null && !apkName.endsWith(".apk")) {
            apkName = apkName + ".apk";
        }
        if (apkName != null) {
            apkName = new File(apkName).getName();
        }

        String path = absolutePath + "/" + apkName;
        if (!FileUtil.fileExists(path)) {

            return false;
        }
        String fileMd5 = FileUtil.getFileMD5ToString(path);
        if(!fileMd5.equalsIgnoreCase(apkMd5)){
            return false;
        }
        return true;
    }


    ProgressBar mCpbUpdate;
    TextView mTvUpdate;
    RelativeLayout mLayoutLoading;
    RelativeLayout mLayoutStartload;
    TextView mTvTitle;
    FrameLayout mLayoutBottom;
    Button mBtnUpdate;
    ImageView mIvClose;
    TextView mTvDesc;
    View mVHead;
}
