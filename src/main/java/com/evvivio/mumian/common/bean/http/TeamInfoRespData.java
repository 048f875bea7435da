/*
 * Holds a team's name, icon url, QR code and share url as four read-only strings.
 */
package com.evvivio.mumian.common.bean.http;

public class TeamInfoRespData {
    private String name;
    private String iconUrl;
    private String qrCode;
    private String shareUrl;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
