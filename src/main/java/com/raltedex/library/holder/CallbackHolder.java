/*
 * Holds an optional callback of interface type T and returns a do-nothing dynamic proxy while none
 * is set, so callers can invoke methods on get() without null checks.
 */
package com.raltedex.library.holder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 持有一个回调；未设置时get()返回什么也不做的空实现
 */
public class CallbackHolder<T> {

    private final T mEmpty;
    private T mCallback;

    @SuppressWarnings("unchecked")
    public CallbackHolder(Class<T> clazz) {
        mEmpty = (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Primitive returns need a non-null zero, since a null would fail unboxing; other
                // return types get null.
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == long.class) return 0L;
                if (type == float.class) return 0f;
                if (type == double.class) return 0d;
                return null;
            }
        });
    }

    public void set(T callback) {
        mCallback = callback;
    }

    public T get() {
        return mCallback != null ? mCallback : mEmpty;
    }
}
