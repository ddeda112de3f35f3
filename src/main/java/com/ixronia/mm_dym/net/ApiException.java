package com.ixronia.mm_dym.net;

/**
 * A reply the server answered with a code other than 200. The message is the server's msg, which
 * BaseObserver shows to the user.
 */
public class ApiException extends RuntimeException {

    private final int mErrorCode;

    public ApiException(int errorCode, String msg) {
        super(msg);
        mErrorCode = errorCode;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }
}
