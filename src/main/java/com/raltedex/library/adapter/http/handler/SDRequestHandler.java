package com.raltedex.library.adapter.http.handler;

/**
 * A sent request that can still be cancelled.
 */
public interface SDRequestHandler
{
    void cancel();
}
