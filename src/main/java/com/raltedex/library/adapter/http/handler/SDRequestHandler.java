/*
 * Cancel hook that AppHttpUtil.post returns for a request.
 */
package com.raltedex.library.adapter.http.handler;

/**
 * 一个进行中的请求，cancel后不再回调
 */
public interface SDRequestHandler {
    void cancel();
}
