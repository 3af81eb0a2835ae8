/*
 * Runs the app with server_url pointing at a loopback port nothing listens on, so a request fails
 * while connecting. OfflineApp wraps the app's Resources and replaces only the string for
 * R.string.server_url; everything else falls through to the real resources. The test checks the
 * callback order for such a failure: onStart, onError, onFinish, with a throwable on the response
 * and no parsed actModel.
 */
package com.raltedex.live.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.model.App_userinfoActModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * The app pointed at a loopback port nobody listens on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetworkFailureTest.OfflineApp.class)
public class NetworkFailureTest
{
    /**
     * Builds the wrapped Resources once and caches it, so every lookup of server_url gives the
     * same URL; the port is picked on the first call only.
     */
    public static class OfflineApp extends App
    {
        private Resources resources;

        @Override
        public Resources getResources()
        {
            if (resources == null)
            {
                Resources base = super.getResources();
                final String url = "http://127.0.0.1:" + freePort() + "/";
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration())
                {
                    @Override
                    public String getString(int id)
                    {
                        return id == R.string.server_url ? url : super.getString(id);
                    }
                };
            }
            return resources;
        }

        /**
         * ServerSocket(0) takes a free port from the system; the socket is closed on leaving the
         * try, so nothing is listening there afterwards. Failure is rethrown unchecked because
         * getResources cannot throw a checked exception.
         */
        private static int freePort()
        {
            try (ServerSocket socket = new ServerSocket(0))
            {
                return socket.getLocalPort();
            } catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void networkFailureReachesOnErrorThenOnFinish() throws Exception
    {
        // Initialises the app directly, with no test-support start and no sign-in.
        App.getApplication().init(true);
        final List<String> calls = new ArrayList<>();
        final SDResponse[] error = new SDResponse[1];
        final App_userinfoActModel[] model = new App_userinfoActModel[1];
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onStart()
            {
                calls.add("start");
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                calls.add("success");
            }

            @Override
            protected void onError(SDResponse resp)
            {
                calls.add("error");
                error[0] = resp;
                model[0] = actModel;
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                calls.add("finish");
            }
        });
        TestSupport.waitFor(() -> calls.contains("finish"));
        assertEquals("[start, error, finish]", calls.toString());
        // A connection failure reaches onError with the throwable on the response, and actModel
        // stays null since no reply body was parsed.
        assertNotNull(error[0].getThrowable());
        assertNull(model[0]);
    }
}
