package com.obvetor.dsbridge;

/** Hands a bridge call's answer back to the page's callback (any thread). */
public interface CompletionHandler<T> {

    /** The answer; the page's callback is then released. */
    void complete(T retValue);

    /** Answers with no value. */
    void complete();

    /** An intermediate answer; the callback stays for more. */
    void setProgressData(T value);
}
