/*
 * Caches member display data for the chat room that is currently open. For every room it keeps
 * names prefixed with a role label and avatar URLs. For team rooms it also keeps full member
 * records, the owner and admin accounts, and whether the logged-in IM user is one of them.
 * inDefault loads a team room and inDefault2 a patient room: each clears the maps, records the
 * room id and login user, and asks the server for members. Replies for a room that is no longer
 * current are dropped, and the single Callback is told when the cache updates.
 */
package com.evvivio.mumian.common.mgr;

import android.text.TextUtils;
import com.tencent.imsdk.TIMManager;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ChatPatientData;
import com.evvivio.mumian.common.bean.http.TeamChatRoomInfoResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomMgr {
    private static ChatRoomMgr instance;

    public static ChatRoomMgr getInstance(){
        if (instance == null){
            instance = new ChatRoomMgr();
        }
        return instance;
    }

    /**
     * All three maps are keyed by IM account.
     */
    Map<String,String> nameMap = new HashMap<>();
    Map<String,String> iconMap = new HashMap<>();
    Map<String,TeamChatRoomInfoResp.MemberListBean> infoMap = new HashMap<>();

    /**
     * Holds the owner first, then the admins; only team-room replies refresh it.
     */
    List<String> managerList = new ArrayList<>();


    private String roomId;
    private String loginUser;
    private boolean isManager = false;

    /**
     * managerList and isManager are not cleared here, so they keep the previous room's values
     * until the team-room reply arrives.
     */
    public void inDefault(String roomId) {
        nameMap.clear();
        iconMap.clear();
        infoMap.clear();


        this.roomId = roomId;

        loginUser = TIMManager.getInstance().getLoginUser();
        req(roomId);
    }
    /**
     * The patient-room path fills only the name and icon maps; infoMap stays empty, and the
     * manager state is left as it was.
     */
    public void inDefault2(String roomId) {
        nameMap.clear();
        iconMap.clear();
        infoMap.clear();

        this.roomId = roomId;

        loginUser = TIMManager.getInstance().getLoginUser();
        req2(roomId);
    }
    /**
     * refresh always repeats the team-room request, even when the current room was opened with
     * inDefault2.
     */
    public void refresh(){
        req(roomId);
    }

    private void req(final String roomId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .teamChatroomInfo(roomId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamChatRoomInfoResp>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamChatRoomInfoResp> baseResp) {
                        // Comparing the request's roomId with the current one drops stale replies.
                        // For example, open room A and then room B: a late reply for A fails the
                        // check and changes nothing.
                        if(baseResp.isSuccess() && TextUtils.equals(roomId, ChatRoomMgr.this.roomId)){
                            TeamChatRoomInfoResp resp = baseResp.getPayload();


                            String groupOwnerAccount = resp.getGroupOwnerAccount();
                            List<String> adminImAccountList = resp.getAdminImAccountList();

                            List<String> list = new ArrayList<>();
                            if (groupOwnerAccount != null) {
                                list.add(groupOwnerAccount);
                            }
                            if (adminImAccountList != null){
                                list.addAll(adminImAccountList);
                            }
                            managerList.clear();
                            managerList.addAll(list);

                            // isManager is true only when the login user is the owner or one of
                            // the admins.
                            isManager = list.contains(loginUser);



                            List<TeamChatRoomInfoResp.MemberListBean> memberList = resp.getMemberList();
                            if (memberList != null){
                                for (TeamChatRoomInfoResp.MemberListBean memberListBean : memberList) {
                                    // A member of type 1 named X is stored as "医生:X", and an
                                    // unknown type gives ":X". Entries are added or overwritten
                                    // but never removed here; inDefault cleared the maps earlier.
                                    nameMap.put(memberListBean.getImAccount(),getUserType(memberListBean.getType())+":"+ memberListBean.getName());
                                    iconMap.put(memberListBean.getImAccount(),memberListBean.getAvatar());
                                    infoMap.put(memberListBean.getImAccount(),memberListBean);
                                }
                            }

                            if (callback != null) {
                                callback.onUpdate();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }
    private void req2(final String roomId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getPatientChatroomMembers(roomId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ChatPatientData>>() {
                    @Override
                    public void doSuccess(BaseResp<ChatPatientData> baseResp) {
                        if(baseResp.isSuccess() && TextUtils.equals(roomId, ChatRoomMgr.this.roomId)){
                            ChatPatientData resp = baseResp.getPayload();

                            List<ChatPatientData.DataBean> data = resp.getData();
                            if (data != null){
                                for (ChatPatientData.DataBean memberListBean : data) {
                                    nameMap.put(memberListBean.getImAccount(),getUserType(memberListBean.getType())+":"+ memberListBean.getName());
                                    iconMap.put(memberListBean.getImAccount(),memberListBean.getAvatar());
                                }
                            }

                            if (callback != null) {
                                callback.onUpdate();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    public String getName(String key) {
        return nameMap.get(key);
    }
    public String getIconUrl(String key) {
        return iconMap.get(key);
    }

    /**
     * Only one callback is held; setCallback replaces whichever was set before.
     */
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onUpdate();
    }

    public TeamChatRoomInfoResp.MemberListBean getInfo(String key) {
        return infoMap.get(key);
    }

    public boolean isManager() {
        return isManager;
    }

    /**
     * Maps 0, 1 and 2 to the patient, doctor and assistant labels, and any other value to an empty
     * string.
     */
    private String getUserType(int type) {
        String str = "";
        if(type == 0) {
            str = "患者";
        }else if(type == 1) {
            str = "医生";
        }else if(type == 2) {
            str = "助理";
        }
        return str;
    }
}
