/*
 * Holds a system push's type and its link and, for an image push, the image's path, width and
 * height in a nested ImgBean.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a system push: msgType 0 text, 1 image; url opened on tap.
 */
public class SystemPushData {
    /**
     * Left unset it reads as 0, the text type.
     */
    private int msgType;
    private String url;
    /**
     * Null until set, so readers check it before reading the path or the size.
     */
    private ImgBean img;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImgBean getImg() {
        return img;
    }

    public void setImg(ImgBean img) {
        this.img = img;
    }

    public static class ImgBean {
        private String path;
        /**
         * Width and height are ints that read as 0 when unset; nothing here checks that they are
         * positive.
         */
        private int width;
        private int height;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
