/*
 * Groups nine LiveLinkMicView slots laid out from view_video_group. Each incoming link message
 * goes through setInfo, which keeps and relays out the slots whose stream id still appears in the
 * new list and resets all others. The leftover items then go into empty slots; when push/pull is
 * on, the local user pushes and every other item is pulled. Clicks and push success on any slot
 * are forwarded to the callback holder given at construction. Pause, resume and destroy are passed
 * on to every slot.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.PKInfo;
import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.library.holder.CallbackHolder;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveLinkMicGroupView;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.control.PlayerListenerWrapper;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoGroupView extends RoomView {

	private LiveLinkMicView view_link_mic_0;
	private LiveLinkMicView view_link_mic_1;
	private LiveLinkMicView view_link_mic_2;
	private LiveLinkMicView view_link_mic_3;
	private LiveLinkMicView view_link_mic_4;
	private LiveLinkMicView view_link_mic_5;
	private LiveLinkMicView view_link_mic_6;
	private LiveLinkMicView view_link_mic_7;
	private LiveLinkMicView view_link_mic_8;

	/**
	 * Passed to every videoLayout call; stays 0 until setPlayViewHeight is called, so it should be
	 * set before link info arrives.
	 */
	private int playViewHeight;

	/**
	 * Fixed slot order 0 to 8; findFreeView and every reset or lifecycle loop walk the slots in
	 * this order.
	 */
	private List<LiveLinkMicView> listLinkView = new ArrayList<LiveLinkMicView>();
	public VideoGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VideoGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor calls init; a view built with the other two has no slots in
	 * listLinkView, so every loop over it does nothing.
	 */
	public VideoGroupView(Context context, CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback> callbackHolder) {
		super(context);
		init(callbackHolder);
	}

	public void setPlayViewHeight(int playViewHeight) {
		this.playViewHeight = playViewHeight;
	}

	protected void init(final CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback> callBack) {
		setContentView(R.layout.view_video_group);

		view_link_mic_0 = (LiveLinkMicView) findViewById(R.id.view_link_mic_0);
		view_link_mic_1 = (LiveLinkMicView) findViewById(R.id.view_link_mic_1);
		view_link_mic_2 = (LiveLinkMicView) findViewById(R.id.view_link_mic_2);
		view_link_mic_3 = (LiveLinkMicView) findViewById(R.id.view_link_mic_3);
		view_link_mic_4 = (LiveLinkMicView) findViewById(R.id.view_link_mic_4);
		view_link_mic_5 = (LiveLinkMicView) findViewById(R.id.view_link_mic_5);
		view_link_mic_6 = (LiveLinkMicView) findViewById(R.id.view_link_mic_6);
		view_link_mic_7 = (LiveLinkMicView) findViewById(R.id.view_link_mic_7);
		view_link_mic_8 = (LiveLinkMicView) findViewById(R.id.view_link_mic_8);

		listLinkView.add(view_link_mic_0);
		listLinkView.add(view_link_mic_1);
		listLinkView.add(view_link_mic_2);
		listLinkView.add(view_link_mic_3);
		listLinkView.add(view_link_mic_4);
		listLinkView.add(view_link_mic_5);
		listLinkView.add(view_link_mic_6);
		listLinkView.add(view_link_mic_7);
		listLinkView.add(view_link_mic_8);

		for (int i = 0; i < listLinkView.size(); i++)
		{
			LiveLinkMicView linkMicView = listLinkView.get(i);
			linkMicView.setAudio(false);
			initLinkMicView(linkMicView , callBack);
		}
	}



	private void initLinkMicView(final LiveLinkMicView view, final CallbackHolder<LiveLinkMicGroupView.LiveLinkMicGroupViewCallback>  callBack) {
		// The callback is resolved through callBack.get() at click time, not when the listener is
		// set; the name tag, audio cover and gift area of a slot all report that same slot.
		view.roundLl_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBack.get().onClickView(view);
			}
		});

		view.iv_audio_cover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBack.get().onClickView(view);
			}
		});

		view.roundRl_gift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBack.get().onClickView(view);
			}
		});

		// The loading indicator is hidden as soon as either audio or video starts playing.
		view.setPlayerListener(new PlayerListenerWrapper() {
			@Override
			public void onAudioPlaySuccess() {
				view.hideProgress();
			}

			@Override
			public void onVideoPlaySuccess() {
				view.hideProgress();
			}

			@Override
			public void onConnected() {
				SDViewUtil.setVisible(view.getVideoView());
			}
		});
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

	public void setLinkInfo(MsgLinkInfo msgLinkInfo, boolean isPushPull) {//观众
		setInfo(false, msgLinkInfo.getList_lianxian(), isPushPull, msgLinkInfo.getVideo_layout(), msgLinkInfo.getPk_info(), msgLinkInfo.isIs_pk());
	}

	/**
	 * Unlike setLinkInfo, this path passes no PK info and a PK flag of false.
	 */
	public void setLinkMicInfo(MsgLinkMicInfo msgLinkMicInfo, boolean isPushPull) {//连麦主播
		setInfo(true, msgLinkMicInfo.getList_lianmai(), isPushPull, msgLinkMicInfo.getVideo_layout(), null, false);
	}

	private void setInfo(boolean isLinkMic, List<LinkMicItem> list, boolean isPushPull, VideoLayout videoLayout, PKInfo pkInfo, boolean is_pk) {
		// A null or empty list resets all nine slots.
		if (list != null && !list.isEmpty()) {
			// 由于后面list会被remove，复制一个
			List<LinkMicItem> listCopy = SDCollectionUtil.getTempList(list);

			// 重置View（将不需要重置的从listCopy中删除)
			resetViewIfNeed(isLinkMic, listCopy, isPushPull, videoLayout, pkInfo, is_pk);

			if (listCopy != null) {
				LogUtil.i("需要推拉流(新/旧连麦者、新连线者)或不需要推拉流(新连麦/连线者)：" + listCopy.size());
				for (LinkMicItem item : listCopy) {
					LogUtil.i(item.toString());

					// Slots are filled first-free in list order; if all nine already hold a
					// stream, findFreeView returns null and the item is skipped, e.g. a tenth item
					// with nine busy slots is not shown.
					LiveLinkMicView linkMicView = findFreeView();
					if (linkMicView != null) {
						linkMicView.videoLayout(isLinkMic, item, isPushPull, videoLayout, pkInfo, is_pk, playViewHeight);
						linkMicView.requestHasFollow();

						// A slot starts a stream only when isPushPull is set: the local user's
						// item sets up a pusher on its push address, passing true to start only
						// when the stream type is 2, and any other item sets up a player on its
						// play address.
						if (isPushPull) {
							if (item.isLocalUser()) {
								//是否为本地当前用户，即进行推流
								String pushRtc = item.getPush_rtc();
								linkMicView.setPusher(pushRtc);
								linkMicView.getPusher().setConfigLinkMicSub();
								if (item.getStream_type() == 2 ) {
									linkMicView.start(pushRtc,true);
								}else {
									linkMicView.start(pushRtc,false);
								}

								LogUtil.i("pushView:" + item.getUser_id() + "," + pushRtc);
							} else {
								String rtcPull = item.getPlay_rtc();
								linkMicView.setPlayer();
								linkMicView.start(rtcPull,false);

								LogUtil.i("playView:" + item.getUser_id() + "," + rtcPull);
							}
						}
					}
				}
			}
		} else {
			resetAllView();
		}
	}


	/**
	 * 重置View（若不需要重置，将其从list中删除)
	 *
	 * @param isLinkMic
	 * @param listCopy
	 * @param isPushPull
	 * @param videoLayout
     */
	public void resetViewIfNeed(boolean isLinkMic, List<LinkMicItem> listCopy, boolean isPushPull, VideoLayout videoLayout, PKInfo pkInfo, boolean is_pk) {
		// For each slot, the first item with the same non-null stream id keeps the slot and is
		// laid out again; a slot with no match is reset. A matched item leaves listCopy unless
		// push/pull is on and the slot's mode is None, in which case setInfo handles it again.
		// Example: slots hold A and B, and the list holds B and C, with push/pull on and B's mode
		// not None. A's slot is reset, B is updated and removed, and C is left for setInfo to
		// place.
		if (listCopy != null && !listCopy.isEmpty()) {
			boolean needReset = true;
			for (LiveLinkMicView showView : listLinkView) {
				needReset = true;
				for (Iterator<LinkMicItem> iterator = listCopy.iterator(); iterator.hasNext();) {
					LinkMicItem item = iterator.next();
					if (item.getStream_id() != null && item.getStream_id().equals(showView.getStreamId())) {
						needReset = false;

						if (!isPushPull)//不推流,即延迟拉流，则缓存
						{
							// Without push/pull the slot is forced to Mode.None, so the check
							// below always treats the item as handled.
							if (showView.getMode() != LiveLinkMicView.Mode.None) { //还没开始拉流时设置流类型，这样之后绘制画面才知道需要清除掉旧的
								showView.setMode(LiveLinkMicView.Mode.None);//不允许推拉流
							}
						}
						showView.videoLayout(isLinkMic, item, isPushPull, videoLayout, pkInfo, is_pk, playViewHeight);
						showView.requestHasFollow();
						boolean isHandleStream = false;//是否已处理流，如果已处理无需重置View
						if (showView.getMode() == LiveLinkMicView.Mode.None && isPushPull)//没有发布流，则需要处理旧流
						{
							isHandleStream = false;
						} else {
							isHandleStream = true;
						}

						if (isHandleStream) {
							iterator.remove();//已处理完此View的流，下次不再需要处理,加快解析速度
						}
						break;
					}
				}
				if (needReset) {
					resetView(showView);
				}
			}
		}
	}

	/**
	 * 查找空闲的view
	 *
	 * @return
     */
	private LiveLinkMicView findFreeView() {
		for (LiveLinkMicView showView : listLinkView) {
			// A slot counts as free when its stream id is null or empty.
			if (TextUtils.isEmpty(showView.getStreamId())) {
				return showView;
			}
		}
		return null;
	}

	/**
	 * 重置view
	 *
	 * @param showView
     */
	private void resetView(LiveLinkMicView showView) {
		LogUtil.i("resetView:" + showView.getUserId());
		showView.resetView();
	}

	/**
	 * 重置全部View
	 */
	public void resetAllView() {
		LogUtil.i("resetAllView");
		for (LiveLinkMicView showView : listLinkView) {
			resetView(showView);
		}
	}

	/**
	 * Returns null when no user id is stored or no slot carries it.
	 */
	public LiveLinkMicView getMyView() {
		String userId = UserModelDao.getUserId();
		if (TextUtils.isEmpty(userId))
		{
			return null;
		}else
		{
			for (LiveLinkMicView showView : listLinkView) {
				if (userId.equals(showView.getUserId())) {
					return showView;
				}
			}
		}
		return null;
	}

	public void onPause() {
		for (LiveLinkMicView linkMicView : listLinkView) {
			linkMicView.pause();
		}
	}

	public void onResume() {
		for (LiveLinkMicView linkMicView: listLinkView) {
			linkMicView.resume();
		}
	}



	public void onDestroy() {
		for (LiveLinkMicView linkMicView : listLinkView) {
			linkMicView.onDestroy();
		}
	}
}
