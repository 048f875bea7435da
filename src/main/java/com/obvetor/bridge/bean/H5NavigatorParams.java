package com.obvetor.bridge.bean;

import java.io.Serializable;

/** Parameters of opening an H5 page (WebViewActivity reads the Config from the extra "config"). */
public class H5NavigatorParams {

    public static class Config implements Serializable {

        /** Title bar text; when empty the page's own title is shown. */
        private String title;
        /** Page URL; one without a scheme is taken relative to CodeBridge's basic URL. */
        private String urlString;
        /** -1 (default): the title bar shows; 0 or more: it is hidden, the page draws its own. */
        private int navBarHidden = -1;
        /** The page leaves room for the status bar (fitsSystemWindows). */
        private boolean fitWindow;
        /** Back closes the screen at once instead of going back in the page's history. */
        private boolean ctrlFinish;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrlString() {
            return urlString;
        }

        public void setUrlString(String urlString) {
            this.urlString = urlString;
        }

        public int getNavBarHidden() {
            return navBarHidden;
        }

        public void setNavBarHidden(int navBarHidden) {
            this.navBarHidden = navBarHidden;
        }

        public boolean isFitWindow() {
            return fitWindow;
        }

        public void setFitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
        }

        public boolean isCtrlFinish() {
            return ctrlFinish;
        }

        public void setCtrlFinish(boolean ctrlFinish) {
            this.ctrlFinish = ctrlFinish;
        }
    }
}
