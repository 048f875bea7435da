package com.mob.pushsdk;

/**
 * Stands in for MobPush's MobPushCallback: one value handed back by the push service.
 */
public interface MobPushCallback<T> {
    void onCallback(T data);
}
