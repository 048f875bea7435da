/*
 * Wraps one firstImage string, null until set, behind a plain getter and setter.
 */
package com.evvivio.mumian.common.bean.im;

public class UserHelpGuideData {
    private String firstImage;

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }
}
