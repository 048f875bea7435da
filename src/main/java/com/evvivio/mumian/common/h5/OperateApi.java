/*
 * Bridge methods through which a web page triggers native actions: dialing, opening an order,
 * showing studio or team invite cards, sharing, saving an image, recording analytics, forcing
 * re-login, starting a face liveness check and saving notification switches. init supplies the
 * context and WebView that the methods rely on, and UI work is posted to uiHandler. Two flows span
 * several methods. teamInviteDialog reads teamMap and falls back to reqTeamInfo, which fills it.
 * openLiveness keeps its handler in livenessHandler until onActivityResult answers it for request
 * code 11.
 */
package com.evvivio.mumian.common.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.shumai.liveness.utils.UIConfig;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.DeviceUtil;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.loglib.FLog;
import com.obvetor.dsbridge.CompletionHandler;
import com.obvetor.other.LivenessMgr;
import com.obvetor.other.bean.LivenessData;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.EventH5;
import com.evvivio.mumian.common.bean.h5.data.CallbackData;
import com.evvivio.mumian.common.bean.h5.data.LivenessCallbackData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.TeamInfoRespData;
import com.evvivio.mumian.common.constant.ErrCodeConst;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.FileUtil;
import com.evvivio.mumian.common.widget.dialog.SharePlaSeletedDialog;
import com.evvivio.mumian.common.widget.dialog.StudioCardDialog;
import com.evvivio.mumian.common.widget.dialog.TeamCardDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.ordermanagement.OrderDetailActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OperateApi extends BridgeApi {


    private static final String TAG = "OperateApi";
    private Context context;
    private WebView web;
    /**
     * Team details keyed by teamId. Only successful reqTeamInfo calls fill it and nothing clears
     * it, so later invites for the same team skip the network.
     */
    private Map<String,TeamInfoRespData> teamMap = new HashMap<>();
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * object.
     */
    private Handler uiHandler = new Handler();

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
        this.web = webView;
    }

    @JavascriptInterface
    public void contactCustomerService(Object msg, CompletionHandler<String> handler) {

        UrlUtils.customerService();
    }

    @JavascriptInterface
    public void callPhone(Object msg, CompletionHandler<String> handler) {
        String phone = null;
        String jsonStr = msg.toString();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing phoneNum yields an empty string, which is still passed to dialPhone;
            // malformed JSON skips the dial.
            phone = jsonObject.optString("phoneNum");
            DeviceUtil.dialPhone(context,phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @JavascriptInterface
    public void orderDetail(Object msg, CompletionHandler<String> handler) {

        String jsonStr = msg.toString();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString and getInt throw when orderId or orderType is missing, so the catch below
            // skips the navigation. OrderDetailActivity receives the two values as the extras id
            // and orderType.
            String orderId = jsonObject.getString("orderId");
            int orderType = jsonObject.getInt("orderType");
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("orderType",orderType);
            context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }


    @JavascriptInterface
    public void inviteAssistant(Object msg, CompletionHandler<String> handler) {
        Studio studio = MuMianApplication.getStudio();
        // With a studio, the card dialog opens on uiHandler and the page gets no reply. Without
        // one, the page gets CallbackData JSON with state 0 and a message.
        if (studio != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    StudioCardDialog itemName = new StudioCardDialog(context);
                    itemName.setStudio(studio);
                    itemName.setSinglePage(true);
                    itemName.setQrCodeType(1);
                    itemName.show();
                }
            });
        } else {
            CallbackData data = new CallbackData();
            data.setState(0);
            data.setMsg("当前处于没有工作室的状态");
            handler.complete(JSON.toJSONString(data));
        }

    }

    /**
     * A single team card dialog is reused for every team; each show replaces its team data.
     */
    TeamCardDialog mDialog;

    @JavascriptInterface
    public void teamInviteDialog(Object msg, CompletionHandler<String> handler) {

        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String teamId = jsonObject.optString("teamId");
            uiHandler.post(new Runnable() {
                @Override
                public void run() {

                    // A cache hit shows the dialog at once. A miss, including the empty teamId
                    // that optString gives, starts reqTeamInfo, which caches the result and shows
                    // the dialog if the request succeeds.
                    TeamInfoRespData team = teamMap.get(teamId);

                    if (team != null) {

                        if (mDialog == null) {
                            mDialog = new TeamCardDialog(context);
                        }
                        mDialog.setTeam(team);
                        mDialog.show();

                    } else {
                        reqTeamInfo(teamId);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void shareLink(Object msg, CompletionHandler<String> handler){
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");
            String url = jsonObject.optString("url");
            String iconUrl = jsonObject.optString("iconUrl");
            // An unset platform defaults to 0xff and is passed unchanged to the share dialog.
            // extra goes into share's teamId parameter and becomes the dialog's extra.
            int platform  = jsonObject.optInt("platform",0xff);
            String extra = jsonObject.optString("extra");
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    share(title,desc,url,iconUrl,extra,platform);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void event(Object msg, CompletionHandler<String> handler){
        Log.d(TAG, "event() called with: msg = [" + msg + "], handler = [" + handler + "]");
        // msg must be JSON that matches EventH5. A non-empty map is sent along with the event id;
        // otherwise only the id is sent.
        EventH5 eventData = new Gson().fromJson(msg.toString(),EventH5.class);
        if(eventData.getMap()!=null&&eventData.getMap().size()>0){
            EventUtil.onEvent(context,eventData.getEventId(),eventData.getMap());
        }else{
            EventUtil.onEvent(context,eventData.getEventId());
        }
    }

    @JavascriptInterface
    public void event(Object msg){
        Log.d(TAG, "event() called with: msg = [" + msg + "]");
        // Lets the page call event without a callback. The two-argument form never touches its
        // handler, so the null is never dereferenced.
        event(msg,null);
    }

    @JavascriptInterface
    public void relogin(Object msg, CompletionHandler<String> handler){
        EventBusUtil.sendEvent(true,"LOGIN_INVALID");
    }

    @JavascriptInterface
    public void saveImgToLocal(Object msg, CompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String url = jsonObject.optString("url");
            // Glide's downloadOnly(...).get() blocks until the file is cached, so it runs inside
            // subscribe, on whatever thread NetScheduler.switchSchedulers() assigns. Only a
            // successful download emits a File; a failed download or an empty url answers
            // {"state":false} directly from here.
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Throwable {
                    if(!TextUtils.isEmpty(url)){
                        try {
                            File file = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            emitter.onNext(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.complete("{\"state\":false}");
                        }
                    } else {
                        handler.complete("{\"state\":false}");
                    }
                }
            }).compose(NetScheduler.switchSchedulers()).subscribe(new Consumer<File>() {
                @Override
                public void accept(File srcFile) throws Throwable {
                    File dirFile = Environment.getExternalStorageDirectory();
                    // The target file is named by the MD5 of the cached file's name plus .jpg, in
                    // the external storage root, so saving the same cached file twice reuses one
                    // name. The listener answers true whenever copyFile calls onReplace.
                    String localFileName = MD5Utils.getMD5String(srcFile.getName());
                    File distFile = new File(dirFile,localFileName + ".jpg");
                    if (FileUtil.copyFile(srcFile, distFile, new FileUtil.OnReplaceListener() {
                        @Override
                        public boolean onReplace() {
                            return true;
                        }
                    })) {
                        ToastUtils.showShortMsg(context, "已保存至" + distFile.getAbsoluteFile());
                        // After the copy, ContentUtil.file2Content is given the saved path and the
                        // page receives state true with that path; a failed copy returns state
                        // false.
                        ContentUtil.file2Content(context,distFile.getAbsolutePath());

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("state",true);
                        jsonObject.put("path",distFile.getAbsoluteFile());

                        handler.complete(jsonObject.toString());
                    } else {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("state",false);
                        handler.complete(jsonObject.toString());
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete("{\"state\":false}");
        }


    }

    private void share(String title,String desc,String url,String iconUrl,String teamId,int platform) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Share type 4 is fixed for every share, url serves as both the title link and the content
        // link, and desc becomes the text.
        shareParams.setShareType(4);
        shareParams.setTitle(title);
        shareParams.setText(desc);
        shareParams.setTitleUrl(url);
        shareParams.setUrl(url);


        // A page-supplied iconUrl is shared by URL; otherwise the bundled default avatar bitmap is
        // decoded and attached as image data.
        if (!TextUtils.isEmpty(iconUrl)) {
            shareParams.setImageUrl(iconUrl);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_default_avatar_mumian);
            shareParams.setImageData(bitmap);
        }

        SharePlaSeletedDialog pSeletedDialog = new SharePlaSeletedDialog(context, 1);
        pSeletedDialog.setSp(shareParams);
        pSeletedDialog.setExtra(teamId);
        pSeletedDialog.setPlatform(platform);
        pSeletedDialog.show();
    }

    /**
     * Reply handle for the most recent openLiveness call. A newer call replaces it, so only the
     * latest caller receives the result.
     */
    private CompletionHandler<String> livenessHandler;

    @JavascriptInterface
    public void openLiveness(Object msg, CompletionHandler<String> handler){
        // Stored before launching, because the result arrives later through onActivityResult and
        // not as a return value.
        this.livenessHandler = handler;
        UIConfig uiConfig = new UIConfig();
        uiConfig.setNavTitle("人脸检测");
        // Colours are given as six-digit hex strings with no leading #.
        uiConfig.setNavTitleColor("333333");
        uiConfig.setNavBgColor("FFFFFF");
        uiConfig.setNoticeTextSize("17");
        uiConfig.setNoticeTextColor("333333");
        uiConfig.setRoundBgColor("FFE8E6");
        uiConfig.setRoundProgressColor("FF6551");
        uiConfig.setBottomAreaBgColor("FFFFFF");
        // Request code 11 must match the check in onActivityResult, or the result is never routed
        // back to the page.
        LivenessMgr.openLiveness((Activity) context,11,uiConfig);
    }


    @JavascriptInterface
    public void noticationSettingChange(Object msg, CompletionHandler<String> handler){
        Log.d("MUMIAN_DATA", "noticationSettingChange() called with: msg = [" + msg + "], handler = [" + handler + "]");

        String jsonStr = msg.toString();

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);
            // status defaults to -1, so a missing or negative status stores nothing, and name
            // defaults to an empty string. The page gets the same fixed reply even when the JSON
            // fails to parse.
            int s =  jsonObject.optInt("status",-1);
            String type = jsonObject.optString("name");
            if(s>=0){
                if(type!=null) {
                    MuMianApplication.getProvider().setNoticeSwitch(type, s);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        handler.complete("调用成功");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 from openLiveness is handled; result codes other than RESULT_OK and
        // RESULT_CANCELED send no reply.
        if(requestCode==11){
          if(resultCode== Activity.RESULT_OK){
              LivenessData livenessData = LivenessMgr.parseLiveness(data);
              LivenessCallbackData callbackData = new LivenessCallbackData();
              callbackData.setCode(livenessData.getCode());
              // Code "0" is treated as success, giving state 1 with the passed-face data. Any
              // other code gives state 0 with the message that ErrCodeConst maps from that code.
              if("0".equals(livenessData.getCode())) {//成功
                  callbackData.setState(1);
                  callbackData.setData(livenessData.getPassFace());
                  callbackData.setMsg("成功");
              }else {
                  callbackData.setState(0);
                  callbackData.setMsg(ErrCodeConst.getLivenessMsgByCode(livenessData.getCode()));

              }

              // Without a stored handler, the result is only logged.
              if (livenessHandler != null) {
                  String json = new Gson().toJson(callbackData);
                  FLog.json(json);
                  livenessHandler.complete(json);
              } else {
                  Log.d(TAG,"livenessHandler is null");
              }

          }else if(resultCode == Activity.RESULT_CANCELED){
              // A cancelled check still answers the page, with state 0 and the fixed code 1017.
              LivenessCallbackData callbackData = new LivenessCallbackData();
              callbackData.setState(0);
              callbackData.setMsg("取消");
              callbackData.setCode("1017");

              if (livenessHandler != null) {
                  String json = new Gson().toJson(callbackData);
                  FLog.json(json);
                  livenessHandler.complete(json);
              } else {
                  Log.d(TAG,"livenessHandler is null");
              }

          }
        }

    }


    /**
     * Fetches one team through AppService with NetScheduler.switchSchedulers(); teamInviteDialog
     * calls it only on a cache miss.
     */
    private void reqTeamInfo(String teamId){
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getTeamInfo(teamId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamInfoRespData>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamInfoRespData> respBean) {
                        // On success, the payload is cached under teamId before the shared dialog
                        // shows it. A non-success response or a failed request only toasts the
                        // message.
                        if (respBean.isSuccess()) {
                            TeamInfoRespData teamInfoRespData = respBean.getPayload();

                            if (mDialog == null) {
                                mDialog = new TeamCardDialog(context);
                            }
                            teamMap.put(teamId,teamInfoRespData);
                            mDialog.setTeam(teamInfoRespData);
                            mDialog.show();

                        } else {
                            ToastUtil.toastShortMessage(respBean.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastShortMessage(throwable.getMessage());
                    }
                });
    }
}
