/*
 * Carries one boolean, success, which reads false when the data lacks it.
 */
package com.evvivio.mumian.common.bean.http;

public class UnDerReviewData {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
