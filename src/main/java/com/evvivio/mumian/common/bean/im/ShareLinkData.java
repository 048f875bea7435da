/*
 * Holds a shared link's id, title, text, image URL, target URL and shop type as plain properties,
 * each returned as stored.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a SHARE_LINK* message.
 */
public class ShareLinkData {
    private String id;
    private String title;
    private String text;
    /**
     * imgUrl is the picture and url is the link target; both are stored unchecked and may stay
     * null.
     */
    private String imgUrl;
    private String url;
    /**
     * An int; left unset it reads as 0.
     */
    private int shopType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }
}
