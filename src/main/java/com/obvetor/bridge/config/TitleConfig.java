package com.obvetor.bridge.config;

import android.graphics.Color;

/** Look of WebViewActivity's title bar and status bar (sizes in sp; icon 0: none). */
public class TitleConfig {

    public enum StatusBarTextColor {
        DARK, LIGHT
    }

    /** Back icon. */
    public int leftIconResId;
    /** Close icon beside it. */
    public int leftIcon2ResId;
    public int statusBarColor = Color.BLACK;
    public StatusBarTextColor statusBarTextColor = StatusBarTextColor.LIGHT;
    public int titleTextColor = Color.BLACK;
    public int bodyBackgroundColor = Color.WHITE;
    public int titleBackgroundColor = Color.WHITE;
    public int titleTextSize = 18;
    public int rightTextSize = 14;
}
