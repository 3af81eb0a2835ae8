/*
 * Passed from AppHttpUtil to AppRequestCallback, which also stores a parse failure here; a
 * non-null throwable means failure.
 */
package com.raltedex.library.adapter.http.model;

/**
 * 一次请求的结果：成功时有返回的文本，网络失败时有异常
 */
public class SDResponse {

    private String decryptedResult;
    private Throwable throwable;

    public String getDecryptedResult() {
        return decryptedResult;
    }

    public void setDecryptedResult(String decryptedResult) {
        this.decryptedResult = decryptedResult;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
