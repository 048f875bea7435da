/*
 * Keeps a per-user stranger do-not-disturb flag in shared preferences and applies it to the IM
 * group receive options. The preference key is the user id followed by _stranger_disturb, so with
 * no stored user it falls back to a key with an empty id. Groups from the patient-out conversation
 * list follow the flag. Groups from the patient conversation list are always set to receive.
 * Manager groups are left alone.
 */
package com.evvivio.mumian.common.mgr;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.base.common.utils.Utils;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class DisturbMgr {

    private static DisturbMgr instance;
    /**
     * Loaded from preferences in the constructor, so it reflects the user stored when the
     * singleton was first created until updateStrangerDisturb or setIsStrangerDistrub runs.
     */
    private boolean isStrangerDontDisturb = false;


    public DisturbMgr() {
        UserBean userBean = MuMianApplication.getUserBean();
        isStrangerDontDisturb = Sp.getBoolean(Utils.getApp(),(userBean != null ? userBean.getUserId() : "") + "_" + "stranger_disturb",false);
    }

    public static DisturbMgr getInstance() {
        if (instance == null) {
            instance = new DisturbMgr();
        }
        return instance;
    }

    public boolean isStrangerDontDisturb() {
        return isStrangerDontDisturb;
    }

    /**
     * 设置陌生人免打扰- 需要关联到用户
     * @param strangerDontDisturb
     */
    public void setIsStrangerDistrub(boolean strangerDontDisturb) {

        UserBean userBean = MuMianApplication.getUserBean();
        String userid = "";
        if (userBean != null) {
            userid = userBean.getUserId();
        }
        Sp.putBoolean(Utils.getApp(),userid + "_" + "stranger_disturb",strangerDontDisturb);
        isStrangerDontDisturb = strangerDontDisturb;
        strangerDisturb(isStrangerDontDisturb);
    }

    /**
     * Reloads the flag for whoever is now the stored user and reapplies it. The singleton outlives
     * user changes, so this is what picks up a new user's setting.
     */
    public void updateStrangerDisturb() {
        UserBean userBean = MuMianApplication.getUserBean();
        isStrangerDontDisturb = Sp.getBoolean(Utils.getApp(),(userBean != null ? userBean.getUserId() : "") + "_" + "stranger_disturb",false);
        strangerDisturb(isStrangerDontDisturb);
    }


    /**
     * The parameter shadows the field; callers in this class pass the field's value.
     */
    public void strangerDisturb(boolean isStrangerDontDisturb) {


        List<MessageConversationInfo> patientSelfConversationList = ConversationMessageMgr.getInstance().getPatientOutConversationList();
        List<MessageConversationInfo> patientInConversationList = ConversationMessageMgr.getInstance().getPatientConversationList();

        //获取非管理员的会话列表，去开启关闭免打扰；
        List<String> disturbList = new ArrayList<>();//需要免打扰的
        List<String> undisturblist = new ArrayList<>();//不需要免打扰的
        for (MessageConversationInfo conversationInfo: patientSelfConversationList) {

            String groupId = conversationInfo.getGroupId();
            if (TextUtils.isEmpty(groupId)){
                Log.d(TAG, conversationInfo.getShowName());
            }
            // Groups listed in ConversationMessageMgr.MANAGERLIST are excluded from both lists, so
            // their receive option is never changed here.
            if (!ConversationMessageMgr.MANAGERLIST.contains(groupId)) {
                disturbList.add(groupId);
            }

        }

        for (MessageConversationInfo conversationInfo: patientInConversationList) {

            String groupId = conversationInfo.getGroupId();
            if (TextUtils.isEmpty(groupId)){
                Log.d(TAG, conversationInfo.getShowName());
            }
            if (!ConversationMessageMgr.MANAGERLIST.contains(groupId)) {
                undisturblist.add(groupId);
            }
        }

        disturb(disturbList, isStrangerDontDisturb);
        // Groups in the patient conversation list are always set back to receive, whatever the
        // flag says.
        disturb(undisturblist,false);

    }

    private String TAG = "disturb___";

    /**
     * opt is 2 when the flag is set and 0 otherwise. One asynchronous SDK call is made per group,
     * and its result is only logged.
     */
    private void disturb(List<String> disturbList, boolean isStrangerDontDisturb) {

        int opt = 0;//接收消息
        if (isStrangerDontDisturb) {
            opt = 2;//免打扰
        }
        for (int i = 0; i < disturbList.size(); i++) {
            String groupId = disturbList.get(i);
            Log.d("DisturbMgr","groupId:" + groupId+",opt:"+opt);
            V2TIMManager.getGroupManager().setReceiveMessageOpt(groupId, opt, new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    Log.d(TAG, "onError() called with: i = [" + i + "], s = [" + s + "]");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "onSuccess() called");
                }
            });
        }
    }
}
