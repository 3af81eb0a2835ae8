package com.raltedex.hybrid.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one reply. The reply's JSON is parsed into actModel, of the type argument the subclass
 * gives; onSuccess runs for every parsed reply (callers test actModel.isOk()), onError when there
 * was no reply or it could not be parsed, onFinish after either.
 */
public abstract class AppRequestCallback<T extends BaseActModel>
{
    protected T actModel;

    protected void onStart()
    {
    }

    protected abstract void onSuccess(SDResponse resp);

    protected void onError(SDResponse resp)
    {
    }

    protected void onFinish(SDResponse resp)
    {
    }

    /**
     * The tag a request is known by when it is cancelled; null for none.
     */
    public String getCancelTag()
    {
        return null;
    }

    public void notifyStart()
    {
        onStart();
    }

    public void notifyResponse(SDResponse resp)
    {
        if (resp.getThrowable() == null)
        {
            try
            {
                actModel = JSON.parseObject(resp.getDecryptedResult(), getActModelClass());
                if (actModel == null)
                {
                    resp.setThrowable(new JSONException("empty reply"));
                }
            } catch (RuntimeException e)
            {
                resp.setThrowable(e);
            }
        }
        if (resp.getThrowable() == null)
        {
            onSuccess(resp);
        } else
        {
            onError(resp);
        }
        onFinish(resp);
    }

    @SuppressWarnings("unchecked")
    private Class<T> getActModelClass()
    {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != AppRequestCallback.class)
        {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == AppRequestCallback.class)
            {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class)
                {
                    return (Class<T>) arg;
                }
                if (arg instanceof ParameterizedType)
                {
                    return (Class<T>) ((ParameterizedType) arg).getRawType();
                }
                break;
            }
            clazz = clazz.getSuperclass();
        }
        return (Class<T>) BaseActModel.class;
    }
}
