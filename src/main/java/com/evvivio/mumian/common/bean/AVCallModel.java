package com.evvivio.mumian.common.bean;

/**
 * A person in an audio or video call picked from AVCallDialog: IM account, name and avatar.
 */
public class AVCallModel {
    public String userId;

    public String userName;

    public String userAvatar;
}
