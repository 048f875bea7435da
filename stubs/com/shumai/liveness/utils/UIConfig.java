/*
 * Stores the liveness screen's colour and text settings as strings that are set only through
 * setters and that no code in this class reads back.
 */
package com.shumai.liveness.utils;

import java.io.Serializable;

/**
 * Stands in for the Shumai liveness check's UIConfig: colours (hex without '#') and texts of the
 * check screen, handed to it in the start intent.
 */
public class UIConfig implements Serializable {
    private String navTitle;
    private String navTitleColor;
    private String navBgColor;
    private String noticeTextSize;
    private String noticeTextColor;
    private String roundBgColor;
    private String roundProgressColor;
    private String bottomAreaBgColor;

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNavTitleColor(String navTitleColor) {
        this.navTitleColor = navTitleColor;
    }

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNoticeTextSize(String noticeTextSize) {
        this.noticeTextSize = noticeTextSize;
    }

    public void setNoticeTextColor(String noticeTextColor) {
        this.noticeTextColor = noticeTextColor;
    }

    public void setRoundBgColor(String roundBgColor) {
        this.roundBgColor = roundBgColor;
    }

    public void setRoundProgressColor(String roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public void setBottomAreaBgColor(String bottomAreaBgColor) {
        this.bottomAreaBgColor = bottomAreaBgColor;
    }
}
