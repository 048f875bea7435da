/*
 * Looks for a share code on the clipboard when the logged-in user's permission level is 4, sends
 * the first match to the server, and acts on the reply. For a "JOIN_STUDIO" command it shows a
 * dialog with the server's text, and on confirm submits a join request for the studio id taken
 * from the reply's data. Other command types are only logged. The clipboard is cleared once a
 * reply arrives, except when a successful reply carries no data, so a later check does not find
 * the same code.
 */
package com.evvivio.mumian.common.mgr;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.ClipboardUtil;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CommandGetData;
import com.evvivio.mumian.common.bean.http.dto.CommandVo;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.dialog.HintDialog;

import java.util.List;

public class ClipboardActiveMgr {

    /**
     * Does nothing when no user is logged in or the permission level is not 4. The context is used
     * to read and clear the clipboard and to build the dialog.
     */
    public static void check(Context context) {


        UserBean userBean = MuMianApplication.getUserBean();

        if(userBean != null){
            int userPermission = AppConst.getUserPermission(userBean.getType());

            if(userPermission != 4)return;

            String paste = ClipboardUtil.paste(context);
            if(TextUtils.isEmpty(paste))return;

            // 口令格式：$ 加 8 个非空白字符 加 $
            List<String> matches = RegexUtil.finds("\\$\\S{8}\\$", paste);
            Log.d("ClipboardActiveMgr","finds:"+matches);
            // With no match the method returns and the clipboard is left untouched.
            if(matches.size() == 0)return;

            String result = matches.get(0);

            CommandVo commandVo = new CommandVo();
            commandVo.setCommand(result);

            RetrofitMgr.getInstance().create(AppService.class)
                    .commandGet(commandVo)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<CommandGetData>>() {
                        @Override
                        public void doSuccess(BaseResp<CommandGetData> baseResp) {

                            if(baseResp.isSuccess()){
                                CommandGetData payload = baseResp.getPayload();
                                String text = payload.getText();
                                String pushType = payload.getType();
                                Object data = payload.getData();
                                // This return skips the clipboard clearing, so a code whose
                                // successful reply has no data stays on the clipboard and is sent
                                // again on the next check.
                                if(data == null)return ;
                                // The data is serialized back to JSON and parsed as a JSONObject,
                                // so studioId can be read whatever type fastjson gave the payload.
                                String jsonString = JSON.toJSONString(data);
                                Log.d("ClipboardActiveMgr",jsonString);

                                if("JOIN_STUDIO".equals(pushType)){
                                    JSONObject jsonObject = JSON.parseObject(jsonString);
                                    String studioId = jsonObject.getString("studioId");

                                    new HintDialog(context).setDialogTitle("提示")
                                            .setDialogMessage(text)
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener(){
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The dialog is dismissed on any server reply. On a
                                                    // network failure only a toast is shown and the
                                                    // dialog stays open.
                                                    RetrofitMgr.getInstance().create(AppService.class)
                                                            .applyJoin(studioId)
                                                            .compose(NetScheduler.switchSchedulers())
                                                            .subscribe(new RequestObservable<BaseResp>() {
                                                                @Override
                                                                public void doSuccess(BaseResp resp) {
                                                                    if(resp.isSuccess()){
                                                                        ToastUtil.toastLongMessage("申请已提交");
                                                                        dialog.dismiss();
                                                                    }else {
                                                                        ToastUtil.toastLongMessage(resp.getMessage());
                                                                        dialog.dismiss();

                                                                    }
                                                                }

                                                                @Override
                                                                public void doFail(Throwable e) {
                                                                    ToastUtil.toastShortMessage(e.getMessage());
                                                                }
                                                            });

                                                }
                                            }).show();
                                }else {
                                    FLog.d("其他的口令："+pushType);
                                }


                            }
                            // This also runs for replies where isSuccess is false, so a rejected
                            // code is removed from the clipboard.
                            ClipboardUtil.clearClipboard(context);

                        }

                        @Override
                        public void doFail(Throwable e) {

                        }
                    });
        }
    }

}
