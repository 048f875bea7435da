package com.tencent.liteav.login;

import java.io.Serializable;

/**
 * Stands in for the Tencent calling kit's user record: one call party, handed between the call
 * screens in intents.
 */
public class UserModel implements Serializable {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public int type;

    @Override
    public String toString() {
        return "UserModel{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
    }
}
