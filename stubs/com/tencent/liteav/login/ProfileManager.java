package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Tencent calling kit's profile store: answers from the IM replacement who is
 * logged in and what a user's IM profile is.
 */
public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public static ProfileManager getInstance() {
        return instance;
    }

    /** The logged-in IM user (only its id is known here; names come from the app's server). */
    public UserModel getUserModel() {
        UserModel m = new UserModel();
        m.userId = V2TIMManager.getInstance().getLoginUser();
        return m;
    }

    public void getUserInfoByUserId(final String userId, final GetUserInfoCallback callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId),
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (infos.isEmpty()) {
                            callback.onFailed(-1, "no such user " + userId);
                            return;
                        }
                        UserModel m = new UserModel();
                        m.userId = userId;
                        m.userName = infos.get(0).getNickName();
                        m.userAvatar = infos.get(0).getFaceUrl();
                        callback.onSuccess(m);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onFailed(code, desc);
                    }
                });
    }
}
