/*
 * Base live-room activity. On init it copies the Intent extras into the shared LiveInformation
 * singleton, keeps the private key in a field and starts a phone-call listener. The getters read
 * back from LiveInformation rather than from fields, so every window in the room sees the same
 * values. requestRoomInfo fetches room details, stores them in LiveInformation on success and
 * hands the outcome to the overridable onBsRequestRoomInfo* hooks. The call listener turns phone
 * state changes into EOnCallStateChanged events and is unregistered in onDestroy.
 */
package com.raltedex.live.activity.room;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.event.EUnLogin;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.EOnCallStateChanged;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.LiveQualityData;
import com.sunday.eventbus.SDEventManager;

/**
 * 直播间界面的基类：房间参数（Intent的extra_room_id、extra_group_id、extra_creater_id、extra_is_playback、
 * extra_private_key，保存在LiveInformation）、请求房间信息、通话状态
 */
public abstract class LiveActivity extends BaseActivity implements ILiveActivity
{
    public static final String EXTRA_ROOM_ID = "extra_room_id";
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    public static final String EXTRA_CREATER_ID = "extra_creater_id";
    public static final String EXTRA_IS_PLAYBACK = "extra_is_playback";
    public static final String EXTRA_PRIVATE_KEY = "extra_private_key";

    /**
     * 播放（推流）画面的高度
     */
    protected int playViewHeight;
    /**
     * 私密直播间的密钥
     */
    protected String mStrPrivateKey;

    /**
     * Null when READ_PHONE_STATE was not granted; onDestroy uses that to skip unregistering.
     */
    private PhoneStateListener mPhoneStateListener;

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // Intent data must be in LiveInformation before anything reads the room id, group or
        // creator.
        initIntentData(getIntent());
        listenCallState();
    }

    private void initIntentData(Intent intent)
    {
        LiveInformation info = LiveInformation.getInstance();
        // Clears any room info left by a previously opened room, so getRoomInfo returns null until
        // this room's request succeeds.
        info.setRoomInfo(null);
        // A missing room id extra becomes 0, and a missing playback flag becomes false (live).
        info.setRoomId(intent.getIntExtra(EXTRA_ROOM_ID, 0));
        info.setGroupId(intent.getStringExtra(EXTRA_GROUP_ID));
        info.setCreaterId(intent.getStringExtra(EXTRA_CREATER_ID));
        info.setPlayback(intent.getBooleanExtra(EXTRA_IS_PLAYBACK, false));
        mStrPrivateKey = intent.getStringExtra(EXTRA_PRIVATE_KEY);
    }

    @Override
    public int getRoomId()
    {
        return LiveInformation.getInstance().getRoomId();
    }

    @Override
    public String getCreaterId()
    {
        return LiveInformation.getInstance().getCreaterId();
    }

    @Override
    public String getGroupId()
    {
        return LiveInformation.getInstance().getGroupId();
    }

    @Override
    public App_get_videoActModel getRoomInfo()
    {
        return LiveInformation.getInstance().getRoomInfo();
    }

    public boolean isPlayback()
    {
        return LiveInformation.getInstance().isPlayback();
    }

    public int getPlayViewHeight()
    {
        return playViewHeight;
    }

    /**
     * Unchecked cast: the caller's target type decides T, so a mismatched id fails with
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id)
    {
        return (T) findViewById(id);
    }

    /**
     * 用view替换id对应容器里的内容
     */
    public void replaceView(int id, View view)
    {
        SDViewUtil.replaceView((ViewGroup) findViewById(id), view);
    }

    /**
     * 请求房间信息，结果回调onBsRequestRoomInfoSuccess/Error/Exception
     */
    public void requestRoomInfo()
    {
        // Snapshot of the room id at request time. Both callbacks compare it with the current id
        // so that a late response for a room already left is ignored; for example, a request for
        // room 100 followed by a switch to 200 drops the reply for 100.
        final int roomId = getRoomId();
        // Playback rooms pass 1, live rooms pass 0.
        CommonInterface.requestRoomInfo(roomId, isPlayback() ? 1 : 0, mStrPrivateKey, new AppRequestCallback<App_get_videoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (isFinishing() || roomId != getRoomId())
                {
                    return;
                }
                // actModel is the callback's parsed response. Only an OK result is stored as room
                // info, and it is stored before the success hook runs, so hooks can rely on
                // getRoomInfo.
                if (actModel.isOk())
                {
                    LiveInformation.getInstance().setRoomInfo(actModel);
                    onBsRequestRoomInfoSuccess(actModel);
                } else
                {
                    onBsRequestRoomInfoError(actModel);
                }
            }

            @Override
            protected void onError(SDResponse resp)
            {
                if (isFinishing() || roomId != getRoomId())
                {
                    return;
                }
                // A failed request with no throwable passes null as the message.
                onBsRequestRoomInfoException(resp.getThrowable() == null ? null : resp.getThrowable().getMessage());
            }
        });
    }

    public void onBsRequestRoomInfoSuccess(App_get_videoActModel actModel)
    {
    }

    /**
     * Default handling of a server-side refusal is to show its tip text.
     */
    public void onBsRequestRoomInfoError(App_get_videoActModel actModel)
    {
        SDToast.showToast(actModel.getTipsMsg());
    }

    public void onBsRequestRoomInfoException(String msg)
    {
        LogUtil.e("requestRoomInfo:" + msg);
    }

    /**
     * 推拉流的质量数据
     */
    public LiveQualityData onBsGetLiveQualityData()
    {
        return null;
    }

    /**
     * 点击关闭直播间
     */
    public void onClickCloseRoom(View v)
    {
    }

    /**
     * Logging out closes the room.
     */
    public void onEventMainThread(EUnLogin event)
    {
        finish();
    }

    /**
     * Being forced offline from IM closes the room.
     */
    public void onEventMainThread(EImOnForceOffline event)
    {
        finish();
    }

    public void onEventMainThread(EOnCallStateChanged event)
    {
    }

    /**
     * 电话状态变化时发出EOnCallStateChanged
     */
    private void listenCallState()
    {
        // Without the phone-state permission no listener is registered, so no call-state events
        // are ever posted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        mPhoneStateListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String phoneNumber)
            {
                EOnCallStateChanged event = new EOnCallStateChanged();
                event.state = state;
                SDEventManager.post(event);
            }
        };
        // Only call state changes are requested from the telephony service.
        getTelephonyManager().listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private TelephonyManager getTelephonyManager()
    {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    protected void onDestroy()
    {
        // Stop listening before the activity goes away so the telephony service no longer calls
        // into it.
        if (mPhoneStateListener != null)
        {
            getTelephonyManager().listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
        super.onDestroy();
    }
}
