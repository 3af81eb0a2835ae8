/*
 * Drives an audio co-host panel made of a creator avatar and eight LiveLinkMicView slots, each set
 * to audio mode with a position from 1 to 8. setLinkMicInfo takes the current co-host list and
 * first hands it to resetViewIfNeed, which resets slots whose stream is gone and drops items that
 * need no further work. It then puts each remaining item into the slot with the same position,
 * starting a push or a play when isPusher is true. Clicks and push successes go out through the
 * shared CallbackHolder, and the lifecycle methods pass on to every slot.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.holder.CallbackHolder;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.appview.BaseAppView;
import com.raltedex.live.appview.LiveLinkMicGroupView;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.control.PlayerListenerWrapper;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.model.custommsg.data.LinkMicLayoutParams;
import com.raltedex.live.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioGroupView extends BaseAppView {

    private CircleImageView civ_creator;

    private LiveLinkMicView view_link_mic_0;
    private LiveLinkMicView view_link_mic_1;
    private LiveLinkMicView view_link_mic_2;
    private LiveLinkMicView view_link_mic_3;
    private LiveLinkMicView view_link_mic_4;
    private LiveLinkMicView view_link_mic_5;
    private LiveLinkMicView view_link_mic_6;
    private LiveLinkMicView view_link_mic_7;

    /**
     * Slots in layout order; index i holds the view whose position is i + 1, and every loop in the
     * class walks this list.
     */
    private List<LiveLinkMicView> listLinkView = new ArrayList<>();

    public AudioGroupView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public AudioGroupView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Only this constructor runs init, which fills listLinkView; views built through the two
     * attribute constructors start with an empty slot list, so their loops do nothing.
     */
    public AudioGroupView(Context context, final CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback> callBack)
    {
        super(context);
        init(callBack);

    }

    protected void init(final CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback> callBack)
    {
        setContentView(R.layout.view_audio_group);

        civ_creator = (CircleImageView) findViewById(R.id.civ_creator);

        view_link_mic_0 = (LiveLinkMicView) findViewById(R.id.view_link_mic_0);
        view_link_mic_1 = (LiveLinkMicView) findViewById(R.id.view_link_mic_1);
        view_link_mic_2 = (LiveLinkMicView) findViewById(R.id.view_link_mic_2);
        view_link_mic_3 = (LiveLinkMicView) findViewById(R.id.view_link_mic_3);
        view_link_mic_4 = (LiveLinkMicView) findViewById(R.id.view_link_mic_4);
        view_link_mic_5 = (LiveLinkMicView) findViewById(R.id.view_link_mic_5);
        view_link_mic_6 = (LiveLinkMicView) findViewById(R.id.view_link_mic_6);
        view_link_mic_7 = (LiveLinkMicView) findViewById(R.id.view_link_mic_7);

        listLinkView.add(view_link_mic_0);
        listLinkView.add(view_link_mic_1);
        listLinkView.add(view_link_mic_2);
        listLinkView.add(view_link_mic_3);
        listLinkView.add(view_link_mic_4);
        listLinkView.add(view_link_mic_5);
        listLinkView.add(view_link_mic_6);
        listLinkView.add(view_link_mic_7);

        // view_link_mic_0 gets position 1 and view_link_mic_7 gets position 8, which are the
        // values findPositionView compares against LinkMicItem positions.
        for (int i = 0; i < listLinkView.size(); i++) {
            listLinkView.get(i).setAudio(true);
            listLinkView.get(i).setPosition(i + 1);
            initLinkMicView(listLinkView.get(i), callBack);
        }
    }

    /**
     * callBack.get() runs at event time, so clicks and push successes reach whatever callback the
     * holder has then, not the one present when the slot was wired.
     */
    private void initLinkMicView(final LiveLinkMicView view, final CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback> callBack)
    {
        // 点击事件
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                callBack.get().onClickView(view);
            }
        });
        // 播放回调
        view.setPlayerListener(new PlayerListenerWrapper() {
            @Override
            public void onConnected() {
                // The slot hides its progress indicator once its player reports a connection.
                view.hideProgress();
            }

            @Override
            public void onAudioPlaySuccess() {
            }
        });
        // 推流回调
        view.getPusher().setPushCallback(new IPushSDK.PushCallback() {
            @Override
            public void onPushSuccess() {
                callBack.get().onPushSuccess(view);
            }

            @Override
            public void onPushFail() {
            }
        });
    }

    public void bindCreatorInfo(UserModel creatorInfo) {
        // creatorInfo must be non-null, since its head image is read directly.
        GlideUtil.loadHeadImage(creatorInfo.getHead_image()).into(civ_creator);
    }

    /**
     * 设置连麦信息
     *
     * @param data
     */
    public void setLinkMicInfo(List<LinkMicItem> data, boolean isPusher) {
        // A null or empty list means nobody is on the mic, so all eight slots are reset.
        if (data == null || data.isEmpty()) {
            resetAllView();
            return;
        }

        List<LinkMicItem> listData = SDCollectionUtil.getTempList(data);
        // resetViewIfNeed removes entries from listData as it goes, so the loop below sees only
        // new co-hosts and pusher-side slots still in None mode.
        resetViewIfNeed(listData, isPusher); // 重置不需要推流的View

        // 下面是需要推流(新/旧连麦者)或不需要推流(新连麦者)的
        if (listData != null) {
            LogUtil.i("需要推拉流(新/旧连麦者)或不需要推拉流(新连麦者)：" + listData.size());
            for (LinkMicItem item : listData) {
                LogUtil.i(item.toString());
                // An item whose position lies outside 1 to 8 finds no slot and is skipped.
                LiveLinkMicView playView = findPositionView(item.getPosition());
                if (playView != null) {
                    playView.audioLayout(item);

                    // When isPusher is false, a slot only gets its audio layout and no stream is
                    // started here.
                    if (isPusher) {
                        if (item.isLocalUser()) // 本地用户，推自己
                        {
                            String push_rtc = item.getPush_rtc();

                            // The local user's own slot is switched to a pusher for the push
                            // address and configured before start; any other user's slot becomes a
                            // player of that user's play address.
                            playView.setPusher(push_rtc);
                            playView.getPusher().setConfigLinkMicSub(); // 配置推流设置
                            playView.start(push_rtc, true);
                            LogUtil.i("pushView:" + item.getUser_id() + "," + push_rtc);
                        } else // 非本地用户，拉别人流
                        {
                            String streamId = item.getPlay_rtc();
                            playView.setPlayer();
                            playView.start(streamId, true);
                            LogUtil.i("playView:" + item.getUser_id() + "," + streamId);
                        }
                    }
                }

            }
        }
    }

    /**
     * 重置不需要推流的View
     *
     * @param data
     * @param isPusher 是否是推流者
     */
    public void resetViewIfNeed(List<LinkMicItem> data, boolean isPusher) {
        // For example, slots holding streams A and B with data [A, C] and isPusher false: the A
        // slot is set to None mode, relaid out and A is removed; the B slot and the empty slots
        // match nothing and are reset, leaving [C] for setLinkMicInfo.
        if (data == null || data.isEmpty()) {
            return;
        }

        for (LiveLinkMicView itemView : listLinkView) {
            boolean needReset = true;

            Iterator<LinkMicItem> it = data.iterator();
            while (it.hasNext()) {
                LinkMicItem itemData = it.next();
                // Items with a null stream id never match a slot, so they stay in the list and get
                // placed by position.
                if (itemData.getStream_id() != null && itemData.getStream_id().equals(itemView.getStreamId())) {
                    needReset = false;

                    if (!isPusher) {
                        if (itemView.getMode() != LiveLinkMicView.Mode.None) {
                            itemView.setMode(LiveLinkMicView.Mode.None);
                        }
                    }

                    itemView.audioLayout(itemData);

                    // 推流者的None模式才需要走下面的流程，其余移除
                    if (itemView.getMode() != LiveLinkMicView.Mode.None || !isPusher) {
                        it.remove();
                    }

                    // Each slot claims at most the first item with its stream id.
                    break;
                }
            }
            if (needReset) {
                resetView(itemView);
            }
        }
    }

    /**
     * Returns null when no slot has the requested position.
     */
    private LiveLinkMicView findPositionView(int position) {
        for (LiveLinkMicView item : listLinkView) {
            if (item.getPosition() == position) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first slot with an empty stream id in list order, or null when all eight hold a
     * stream.
     */
    private LiveLinkMicView findFreeView() {
        for (LiveLinkMicView item : listLinkView) {
            if (TextUtils.isEmpty(item.getStreamId())) {
                return item;
            }
        }
        return null;
    }

    private void resetView(LiveLinkMicView view) {
        LogUtil.i("resetView:" + view.getUserId());
        view.resetView();
    }

    /**
     * 重置所有大view
     */
    public void resetAllView() {
        LogUtil.i("resetAllView");
        for (LiveLinkMicView view : listLinkView) {
            resetView(view);
        }
    }

    /**
     * 设置view布局
     *
     * @param itemView
     * @param layout
     */
    private void layoutView(LiveLinkMicView itemView, LinkMicLayoutParams layout) {
        // A null layout leaves the view untouched, including its visibility.
        if (layout == null) {
            return;
        }
        SDViewUtil.setVisible(itemView);

        // Position and size are percentages of the screen width and height, applied as left and
        // top margins plus a fixed size.
        int marginLeft = SDViewUtil.getScreenWidthPercent(layout.getLocation_x());
        int marginTop = SDViewUtil.getScreenHeightPercent(layout.getLocation_y());
        int width = SDViewUtil.getScreenWidthPercent(layout.getImage_width());
        int height = SDViewUtil.getScreenHeightPercent(layout.getImage_height());

        SDViewUtil.setMarginLeft(itemView, marginLeft);
        SDViewUtil.setMarginTop(itemView, marginTop);
        SDViewUtil.setSize(itemView, width, height);

        LogUtil.i("layoutView:" + itemView.getUserId());
    }

    /**
     * 获取自己所在的view
     *
     * @return
     */
    public LiveLinkMicView getMyView() {
        // Returns null when no user id is stored or when that user sits in none of the slots.
        String curUserId = UserModelDao.getUserId();
        if (TextUtils.isEmpty(curUserId)) {
            return null;
        }

        for (LiveLinkMicView view : listLinkView) {
            if (curUserId.equals(view.getUserId())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Pause, resume and destroy go to the slots in list order; onDestroy does not clear
     * listLinkView.
     */
    public void onPause() {
        for (LiveLinkMicView view : listLinkView) {
            view.pause();
        }
    }

    public void onResume() {
        for (LiveLinkMicView view : listLinkView) {
            view.resume();
        }
    }

    public void onDestroy() {
        for (LiveLinkMicView view : listLinkView) {
            view.onDestroy();
        }
    }
}
