package com.mob;

/**
 * Stands in for Mob's OperationCallback: the outcome of a MobSDK operation.
 */
public interface OperationCallback<T> {
    void onComplete(T result);

    void onFailure(Throwable throwable);
}
