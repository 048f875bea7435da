package com.tencent.qcloud.tim.uikit.config;

/**
 * Stands in for the general settings of Tencent's IM UI kit (not served): whether read marks
 * show (this kit shows none), the test-environment flag and the signature of the logged-in account.
 */
public class GeneralConfig {

    private boolean showRead;
    private boolean testEnv;
    private String userSig;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public boolean isTestEnv() {
        return testEnv;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    /** Set by TUIKit on a successful login. */
    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
