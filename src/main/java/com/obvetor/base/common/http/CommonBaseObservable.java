package com.obvetor.base.common.http;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An Observer for one request: the subscription goes to doSubscribe, the answer to doSuccess and
 * an error to doFail.
 */
public abstract class CommonBaseObservable<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        doSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        doFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Receives the subscription, e.g. to cancel the request later.
     */
    public void doSubscribe(Disposable d) {
    }

    public abstract void doSuccess(T t);

    public abstract void doFail(Throwable e);
}
