/*
 * Holds one call participant's display data, which the grid adapter reads each time it binds a
 * tile. It also keeps an optional link to that participant's on-screen tile, so volume and
 * waiting-state changes can reach the tile at once. The link is null until the grid layout's
 * lookup fills it.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio.layout;

public class AudioCallEntity {
    String userId;
    String userName;
    String avatar;
    boolean isCalling;
    int voiceVolume;
    //医生 护士
    public int type = -1;

    /**
     * Set by TRTCAudioGridLayout.findAudioCallLayout to the view found at this entity's position.
     * It stays null when no view is laid out there, and it is not cleared here.
     */
    TRTCAudioLayout layout;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    public int getVoiceVolume() {
        return voiceVolume;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The value is stored even without a view, so the next bind shows it. When a view is attached,
     * the value is also pushed to it right away.
     */
    public void setVoiceVolume(int voiceVolume) {
        this.voiceVolume = voiceVolume;
        if(layout!=null){
            layout.setVoiceVolume(voiceVolume);
        }
    }

    @Override
    public String toString() {
        return "AudioCallEntity{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * The isCalling flag is cleared only when a view is attached. With no layout the flag stays
     * set, and the next bind still shows the waiting text.
     */
    public void stopLoading() {
        if(layout!=null){
            isCalling = false;
            layout.stopLoading();
        }
    }
}
