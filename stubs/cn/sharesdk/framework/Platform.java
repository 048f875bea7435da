package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Stands in for ShareSDK's Platform, which is not to be had here. Share and third-party login are
 * not set up on this device: showUser and share report through the listener's onError that the
 * platform is not available (not installed), and never complete.
 */
public class Platform {
    /** Share type of a web page (title, text, link and image), as the app's callers use it. */
    public static final int SHARE_WEBPAGE = 4;
    /** Action code of fetching the user's info (the app's third-party login checks for 8). */
    private static final int USER_INFO_ACTION = 8;
    private static final int SHARE_ACTION = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        notAvailable(USER_INFO_ACTION);
    }

    public void share(ShareParams params) {
        notAvailable(SHARE_ACTION);
    }

    private void notAvailable(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + " 不可用：本设备未安装或未接入该平台"));
        }
    }

    public String toString() {
        return name;
    }

    /** What to share: read back by the share dialog. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private Bitmap imageData;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
