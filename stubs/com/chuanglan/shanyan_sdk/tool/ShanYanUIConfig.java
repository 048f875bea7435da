/*
 * Each setter returns the same Builder so calls chain, and build returns a new ShanYanUIConfig
 * with no fields, so configs built from different settings cannot be told apart.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stands in for Shanyan's ShanYanUIConfig: the look of the one-key login auth page. That page never
 * opens here (see OneKeyLoginManager), so the builder takes the settings and keeps none.
 */
public class ShanYanUIConfig {

    public static class Builder {
        public Builder setAuthBGImgPath(Drawable d) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setDialogDimAmount(float amount) { return this; }
        public Builder setNavReturnImgPath(Drawable d) { return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        /** The last argument is the tap callback of the view; the app passes none. */
        public Builder addCustomView(View view, boolean finish, boolean type, Object callback) { return this; }
        public Builder setLogoImgPath(Drawable d) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(Drawable d) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return this; }
        public Builder setPrivacyText(String t1, String t2, String t3, String t4, String t5) { return this; }
        public Builder setPrivacyOffsetBottomY(int y) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetX(int x) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setUncheckedImgPath(Drawable d) { return this; }
        public Builder setCheckedImgPath(Drawable d) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setLoadingView(View view) { return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
