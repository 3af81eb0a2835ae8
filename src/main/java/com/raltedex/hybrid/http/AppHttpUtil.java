/*
 * Builds one POST to the server's mapi/index.php from an AppRequestParams and hands the outcome to
 * an AppRequestCallback. ctl and act go in the query string, the params' headers go as HTTP
 * headers, and each data entry goes as a form field. The whole body switches to multipart once any
 * value is a File. xUtils delivers the reply text or the failure, which is wrapped in an
 * SDResponse and passed to notifyResponse, and the returned SDRequestHandler cancels the
 * underlying call.
 */
package com.raltedex.hybrid.http;

import com.raltedex.hybrid.app.App;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.R;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.Map;

/**
 * Sends AppRequestParams to the server (the string resource server_url) with xUtils; the reply
 * reaches the callback on the main thread.
 */
public class AppHttpUtil
{
    private static AppHttpUtil sInstance;

    /**
     * Lazily creates the shared instance; synchronized so two threads calling at once get the same
     * one.
     */
    public static synchronized AppHttpUtil getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AppHttpUtil();
        }
        return sInstance;
    }

    public static String getServerUrl()
    {
        return App.getApplication().getString(R.string.server_url);
    }

    public SDRequestHandler post(AppRequestParams params, final AppRequestCallback callback)
    {
        // server_url is joined without a separator, so its value has to end with a slash for the
        // path to come out right.
        RequestParams request = new RequestParams(getServerUrl() + "mapi/index.php");
        request.addQueryStringParameter("ctl", params.getCtl());
        request.addQueryStringParameter("act", params.getAct());
        for (Map.Entry<String, String> header : params.getHeaders().entrySet())
        {
            request.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, Object> item : params.getData().entrySet())
        {
            Object value = item.getValue();
            // A single File turns the whole request multipart; every other value is sent as
            // String.valueOf, so Integer 5 goes as "5" and Boolean true as "true".
            if (value instanceof File)
            {
                request.setMultipart(true);
                request.addBodyParameter(item.getKey(), (File) value);
            } else
            {
                request.addBodyParameter(item.getKey(), String.valueOf(value));
            }
        }
        if (callback != null)
        {
            // Runs on the caller's thread before the request is posted, so onStart comes before
            // any reply handling.
            callback.notifyStart();
        }
        final Callback.Cancelable cancelable = x.http().post(request, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                if (callback != null)
                {
                    SDResponse resp = new SDResponse();
                    resp.setDecryptedResult(result);
                    callback.notifyResponse(resp);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                // Rethrowing keeps a failure inside onSuccess from being reported again through
                // notifyResponse, which would run onError and onFinish after onSuccess had already
                // run.
                if (isOnCallback)
                {
                    // the callback itself failed: not a network error
                    throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
                }
                if (callback != null)
                {
                    SDResponse resp = new SDResponse();
                    resp.setThrowable(ex);
                    callback.notifyResponse(resp);
                }
            }

            // Nothing is passed to the AppRequestCallback for a cancelled request here, so its
            // onFinish does not run through this method on cancel.
            @Override
            public void onCancelled(CancelledException cex)
            {
            }

            @Override
            public void onFinished()
            {
            }
        });
        return new SDRequestHandler()
        {
            @Override
            public void cancel()
            {
                cancelable.cancel();
            }
        };
    }
}
