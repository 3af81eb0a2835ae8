/*
 * Runs CommonInterface requests against the server as a signed-in user and checks what the
 * callbacks get. actModel is filled from the reply before onSuccess runs, and a reply that reports
 * failure (isOk false with an error text) still goes to onSuccess and onFinish, never to onError.
 * setUp starts the test support and signs in 13800000001 before each test.
 */
package com.raltedex.live.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltedex.hxp.dynamic.HDynamicDetailActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.TestSupport;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_userinfoActModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonInterfaceTest
{
    @Before
    public void setUp() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
    }

    @Test
    public void replyIsParsedIntoTheCallbacksModel() throws Exception
    {
        final List<App_followActModel> replies = new ArrayList<>();
        // Two follows of the same user in a row, each sent only after the previous reply arrived,
        // so the second sees the first one's effect.
        for (int i = 0; i < 2; i++)
        {
            CommonInterface.requestFollow("100004", 0, new AppRequestCallback<App_followActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    replies.add(actModel);
                }
            });
            final int n = i + 1;
            TestSupport.waitFor(() -> replies.size() == n);
        }
        assertTrue(replies.get(0).isOk());
        // Following toggles, so exactly one reply says followed whatever the start state: 1 + 0 or
        // 0 + 1, never 0 + 0 or 1 + 1.
        assertEquals(1, replies.get(0).getHas_focus() + replies.get(1).getHas_focus());

        final App_userinfoActModel[] info = new App_userinfoActModel[1];
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                info[0] = actModel;
            }
        });
        TestSupport.waitFor(() -> info[0] != null);
        assertEquals("100001", info[0].getUser().getUser_id());
        // After requestMyUserInfo, the reply and the stored user record agree on diamonds.
        assertEquals(info[0].getUser().getDiamonds(), UserModelDao.query().getDiamonds());
    }

    /**
     * Post 1 does not exist, so the server answers with a failure status; the callback order must
     * still be onSuccess then onFinish, with no onError.
     */
    @Test
    public void statusZeroStillReachesOnSuccess() throws Exception
    {
        final List<String> calls = new ArrayList<>();
        final HDynamicDetailActModel[] reply = new HDynamicDetailActModel[1];
        CommonInterface.requestDynamicDetail(1L, new AppRequestCallback<HDynamicDetailActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                calls.add("success");
                reply[0] = actModel;
            }

            @Override
            protected void onError(SDResponse resp)
            {
                calls.add("error");
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                calls.add("finish");
            }
        });
        TestSupport.waitFor(() -> calls.contains("finish"));
        assertEquals("[success, finish]", calls.toString());
        assertFalse(reply[0].isOk());
        assertEquals("作品不存在或已删除", reply[0].getError());
        assertNull(reply[0].getData());
        // The failed reply leaves the stored signed-in user in place.
        assertNotNull(UserModelDao.query());
    }
}
