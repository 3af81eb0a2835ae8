/*
 * Drives one co-streaming tile that either plays a remote stream or pushes the local one, with the
 * current role held in `mode`. `setPlayer` or `setPusher` must pick the role before `start`,
 * `pause` or `resume` do anything. `setMode` and `stop` tear the old role down before another is
 * set. The bound `LinkMicItem` supplies the ids and the mute, PK and foul flags that the layout
 * methods read. `audioLayout` fills audio-room tiles, while `videoLayout` scales the server's
 * video-pixel geometry to screen width and then hands the name and avatar display to
 * `dealAudioAndVideo`. `resetView` returns the tile to its empty state.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.model.PKInfo;
import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.utils.GlideUtil;
import com.tencent.qcloud.ugckit.utils.BitmapUtils;

public class LiveLinkMicView extends LiveVideoExtendView
{
	/**
	 * Current role. While it is `None`, `start`, `pause`, `resume` and `stop` leave both the
	 * player and the pusher untouched.
	 */
	private Mode mode = Mode.None;

	/**
	 * Slot index that callers set and read back. Nothing else in this class reads it.
	 */
	private int position;

	public LiveLinkMicView(Context context)
	{
		super(context);
	}

	public LiveLinkMicView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LiveLinkMicView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Stores the flag and re-runs `init()`. `resetView`, `pause`, `resume` and `setPusher` all
	 * read `isAudio`, so set it before using them.
	 */
	public void setAudio(boolean isAudio)
	{
		this.isAudio = isAudio;
		init();
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	/**
	 * Returns -1 when no item is bound, so an empty tile is distinguishable from status 0. A
	 * status of 1 switches the avatar and name to the mystery versions.
	 */
	public int getMystery_status()
	{
		if(linkMicItem==null)
		{
			return -1;
		}

		return linkMicItem.getMystery_status();

	}

	/**
	 * A null mode is treated as `None`. A different mode first runs `stop()`, which ends the old
	 * playback or push and resets `mode`, and only then is the new mode stored. Setting the same
	 * mode again does nothing, so a running stream is not restarted.
	 */
	public void setMode(Mode mode)
	{

		if (mode == null)
		{
			mode = Mode.None;
		}
		if (this.mode != mode)
		{
			stop();
			this.mode = mode;
		}
	}

	public Mode getMode()
	{
		return mode;
	}

	/**
	 * `playUrl` is used only in `Player` mode. `Pusher` ignores it and passes 1 when the argument
	 * is true and 2 otherwise. In `None` mode nothing happens.
	 */
	public void start(String playUrl, boolean isAudio)
	{
		switch (mode)
		{
			case Player:
				showProgress();
				getPlayer().startPlay(playUrl);
				break;
			case Pusher:
				getPusher().startPush(isAudio ? 1 : 2);
				break;
			default:
				break;
		}
	}

	public void pause()
	{
		switch (mode)
		{
			case Player:
				getPlayer().pause();
				break;
			case Pusher:
				// `pause` and `resume` pass the field `isAudio` here, not the argument that was
				// given to `start`.
				getPusher().pausePush(isAudio);
				break;
			default:
				break;
		}
	}

	public void resume()
	{
		switch (mode)
		{
			case Player:
				getPlayer().resume();
				break;
			case Pusher:
				getPusher().resumePush(isAudio);
				break;
			default:
				break;
		}
	}

	public void setPlayer()
	{
		setMode(Mode.Player);
	}
	/**
	 * An empty URL returns early and leaves the mode unchanged. Otherwise `setMode` runs first, so
	 * any earlier player stops before the pusher is initialised on `view_video` and given the URL.
	 */
	public void setPusher(String pushUrl)
	{
		if(TextUtils.isEmpty(pushUrl))
			return;

		setMode(Mode.Pusher);
		getPusher().init(view_video, isAudio);
		getPusher().setUrl(pushUrl);
	}

	public LinkMicItem getLinkMicItem()
	{
		return linkMicItem;
	}

	public void setLinkMicItem(LinkMicItem linkMicItem)
	{
		this.linkMicItem = linkMicItem;
	}

	/**
	 * Returns null when no item is bound. `isLocalUser` depends on this, since `equals(null)` is
	 * false.
	 */
	public String getUserId()
	{
		if (linkMicItem == null)
		{
			return null;
		}
		return linkMicItem.getUser_id();
	}

	public String getStreamId()
	{
		if (linkMicItem == null)
		{
			return null;
		}
		return linkMicItem.getStream_id();
	}

	public int getRoomId()
	{
		if (linkMicItem == null)
		{
			return 0;
		}
		return linkMicItem.getRoom_id();
	}

	/**
	 * An empty logged-in id returns false, so an unbound tile or an empty id never counts as
	 * local.
	 */
	public boolean isLocalUser()
	{
		String userId = UserModelDao.getUserId();
		if (TextUtils.isEmpty(userId))
		{
			return false;
		} else
		{
			return userId.equals(getUserId());
		}
	}

	/**
	 * `mode` becomes `None` in every case, even when it already was `None`.
	 */
	public void stop()
	{
		switch (mode)
		{
			case Player:
				getPlayer().stopPlay(true);
				hideProgress();
				break;
			case Pusher:
				getPusher().stopPush();
				break;
			default:
				break;
		}
		mode = Mode.None;
	}

	/**
	 * 重置为显示虚位以待
	 */
	public void resetView()
	{
		// `stop()` runs before the item is cleared, while the tile still knows its role. After
		// this, `getUserId` returns null.
		stop();
		setLinkMicItem(null);
		// Audio tiles stay visible with placeholder text and image, which differ for the host and
		// for everyone else. Video tiles are hidden entirely.
		if (isAudio)
		{
			SDViewUtil.setGone(iv_mic);
			if (LiveInformation.getInstance().isCreater())
			{
				SDViewBinder.setTextView(tv_nick_name, "虚位以待");
				civ_viewer.setImageResource(R.drawable.h_audio_linkmic_defaut);
			} else
			{
				SDViewBinder.setTextView(tv_nick_name, "点击上麦");
				civ_viewer.setImageResource(R.mipmap.h_audio_add);
			}
		} else
		{
			SDViewBinder.setTextView(tv_nick_name_video, "");
			SDViewUtil.setPaddingRight(tv_nick_name_video, SDViewUtil.dp2px(5.0F));
			SDViewUtil.setGone(iv_follow);
			SDViewUtil.setGone(ll_foul);
			SDViewUtil.setGone(LiveLinkMicView.this);
		}
	}

	/**
	 * Expects a non-null item. The item is bound first because `getMystery_status()` reads the
	 * bound item. A mystery user sees the placeholder name with "(你)" added.
	 */
	public void audioLayout(LinkMicItem linkMicItem)
	{
		setLinkMicItem(linkMicItem);
		String name=linkMicItem.getNick_name();
		if(getMystery_status()==1)
		{
			GlideUtil.loadHeadImage(R.mipmap.h_head_mystery).into(civ_viewer);
			name=linkMicItem.getUser_id().equals(UserModelDao.getUserId())? "神秘人(你)":"神秘人";

		}else
		{
			GlideUtil.loadHeadImage(linkMicItem.getHead_image()).into(civ_viewer);

		}
		SDViewBinder.setTextView(tv_nick_name, name);
		SDViewUtil.setVisible(this.iv_mic);
		// A mute flag of 1 shows the closed-mic icon. For the local user it also disables the
		// pusher's microphone, so the icon and the real capture agree.
		if (linkMicItem.getIs_mute() == 1)
		{
			this.iv_mic.setImageResource(R.mipmap.h_mic_close);
			if (linkMicItem.isLocalUser())
			{
				view_video.getPusher().enableMic(false);
			}
		} else
		{
			this.iv_mic.setImageResource(R.mipmap.h_mic_open);
			if (linkMicItem.isLocalUser())
			{
				view_video.getPusher().enableMic(true);
			}
		}
	}

	public void videoLayout(boolean isLinkMic, LinkMicItem linkMicItem, boolean isNormalLayout, VideoLayout videoLayout, PKInfo pkInfo, boolean pkState, int playViewHeight)
	{
		// These guards return before binding the item, so the tile keeps its previous item and
		// visibility.
		if (linkMicItem == null || linkMicItem.getLayout_params() == null )
		{
			return;
		}
		if(videoLayout==null)
		{
			return;
		}
		setLinkMicItem(linkMicItem);
		SDViewUtil.setVisible(this);
		int videoWidth = videoLayout.getVideo_width();
		int layoutType = videoLayout.getLayout_type();
		// All scaling below divides by `videoWidth`. At 0 the method stops after binding the item
		// and making the tile visible.
		if (videoWidth == 0)
		{
			return;
		}

		// Server coordinates are in video pixels, scaled by screenWidth/videoWidth with the
		// multiplication done first to keep integer precision. For example, screen 1080, video
		// width 720 and `location_x` 360 give 1080*360/720 = 540.
		int params_x = SDViewUtil.getScreenWidth() * linkMicItem.getLayout_params().getLocation_x() / videoWidth;

		//坐标在双人模式下要进行偏移
		int params_y;
		if (layoutType == 1 && !isNormalLayout)
		{
			// In the two-person layout the y margin is shifted up by half of (scaled video height
			// minus playViewHeight). With screen 1080, video 720x1280 and playViewHeight 0, the
			// shift is 1920 / 2 = 960.
			params_y = (SDViewUtil.getScreenWidth() * linkMicItem.getLayout_params().getLocation_y() / videoWidth) - ((SDViewUtil.getScreenWidth() * videoLayout.getVideo_height() / videoWidth - playViewHeight) / 2);
		} else
		{
			params_y = (SDViewUtil.getScreenWidth() * linkMicItem.getLayout_params().getLocation_y() / videoWidth);
		}


		// Width and height use the same factor, so the aspect ratio is kept. For example, 240x320
		// at 1080/720 becomes 360x480.
		int params_width = SDViewUtil.getScreenWidth() * linkMicItem.getLayout_params().getImage_width() / videoWidth;
		int params_height = SDViewUtil.getScreenWidth() * linkMicItem.getLayout_params().getImage_height() / videoWidth;

		SDViewUtil.setMarginLeft(LiveLinkMicView.this, params_x);
		SDViewUtil.setMarginTop(LiveLinkMicView.this, params_y);
		SDViewUtil.setSize(LiveLinkMicView.this, params_width, params_height);
		LogUtil.i("layoutView:" + getUserId());
		// The normal layout always fills the name or audio display. For remote users it also mutes
		// playback when either the mute flag or the break-rule flag is 1.
		if (isNormalLayout)
		{
			dealAudioAndVideo(isLinkMic, linkMicItem, params_width, params_height);
			//看别人的视频时，按禁麦和违规状态设置播放静音
			if (!linkMicItem.isLocalUser())
			{
				if (linkMicItem.getIs_mute() != 1 && linkMicItem.getBreak_rule() != 1)
				{
					view_video.getPlayer().setMute(false);
				} else
				{
					view_video.getPlayer().setMute(true);
				}
			}
		} else if (linkMicItem.getIs_linking() == 1)
		{
			//正在连麦的用户隐藏名称和音频封面
			SDViewUtil.setGone(roundLl_name);
			SDViewUtil.setGone(tv_nick_name_audio);
			SDViewUtil.setGone(iv_audio_cover);
			SDViewUtil.setGone(civ_mic_audio);
		} else
		{
			dealAudioAndVideo(isLinkMic, linkMicItem, params_width, params_height);
		}
		// The PK badge is shown only during PK, with `pkInfo` present, and for a tile that is not
		// `is_linking`. A `pk_type` other than 1 or 2 leaves the badge views as they were.
		if (pkState && pkInfo != null && linkMicItem.getIs_linking() != 1)
		{
			SDViewBinder.setTextView(tv_gift_num, String.valueOf(linkMicItem.getPk_value()));
			if (pkInfo.getPk_type() == 1)
			{
				//个人pk模式
				tv_nick_name_video.setBackgroundResource(R.drawable.h_shape_pk_normal);
				//通过计分类型设置不同颜色
				roundRl_gift.setBackgroundResource(SDResourcesUtil.getIdentifierDrawable("h_shape_pk_bar_" + linkMicItem.getColor_index()));
				SDViewUtil.setVisible(roundRl_gift);

				// Rank 0 or below shows the team gift icon, rank 1 shows the first-place icon, and
				// any higher rank shows the number.
				if (linkMicItem.getPk_rank() <= 0)
				{
					SDViewUtil.setInvisible(tv_ranking);
					SDViewUtil.setVisible(iv_first);
					iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);
				} else if (linkMicItem.getPk_rank() == 1)
				{
					SDViewUtil.setInvisible(tv_ranking);
					SDViewUtil.setVisible(iv_first);
					iv_first.setImageResource(R.mipmap.h_ic_personal_pk_first);
				} else
				{
					SDViewUtil.setInvisible(iv_first);
					SDViewUtil.setVisible(tv_ranking);
					SDViewBinder.setTextView(tv_ranking, String.valueOf(linkMicItem.getPk_rank()));
					tv_ranking.setBackgroundResource(R.drawable.h_circle_pk_ranking);
				}
			} else if (pkInfo.getPk_type() == 2)
			{
				SDViewUtil.setVisible(roundRl_gift);
				SDViewUtil.setVisible(iv_first);
				SDViewUtil.setInvisible(tv_ranking);
				iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);

				//PK分组模式
				if (linkMicItem.getWhich_camp() == 1)
				{
					// A camp other than 1 or 2 keeps the previous background.
					roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_blue);
				} else if (linkMicItem.getWhich_camp() == 2)
				{
					roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_red);
				}
			}
		} else
		{
			tv_nick_name_video.setBackgroundResource(R.drawable.h_shape_pk_normal);
			roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_normal);
			SDViewUtil.setGone(roundRl_gift);
		}
		// When muted, link-mic tiles show the closed-mic icon, while other tiles show
		// `iv_link_mute` instead. When unmuted, the open-mic icon appears only for a link-mic
		// audio stream (`stream_type` 2).
		if (linkMicItem.getIs_mute() == 1)
		{
			if (isLinkMic)
			{
				SDViewUtil.setVisible(this.iv_mic);
				this.iv_mic.setImageResource(R.mipmap.h_mic_close);
				if (linkMicItem.isLocalUser())
				{
					view_video.getPusher().enableMic(false);
				}
			} else
			{
				SDViewUtil.setVisible(this.iv_link_mute);
			}
		} else
		{
			SDViewUtil.setGone(this.iv_link_mute);
			if (isLinkMic && linkMicItem.getStream_type() == 2)
			{
				SDViewUtil.setVisible(this.iv_mic);
				this.iv_mic.setImageResource(R.mipmap.h_mic_open);
				if (linkMicItem.isLocalUser())
				{
					view_video.getPusher().enableMic(true);
				}
			} else
			{
				SDViewUtil.setGone(iv_mic);
			}

		}
		// The foul overlay follows the break-rule flag on every call. `resetView` also hides it.
		if (linkMicItem.getBreak_rule() == 1)
		{
			SDViewUtil.setVisible(ll_foul);
		} else
		{
			SDViewUtil.setGone(ll_foul);
		}

	}

	/**
	 * The audio branch runs only for a link-mic tile with `stream_type` 2. The avatar is made
	 * square at half the tile width, so a 360-pixel tile gets a 180x180 avatar. Any other case
	 * shows the video name chip and hides the audio views.
	 */
	private void dealAudioAndVideo(boolean isLinkMic, final LinkMicItem linkMicItem, int params_width, int params_height)
	{
		if (isLinkMic && linkMicItem.getStream_type() == 2)
		{
			//音频流：显示头像、昵称和模糊背景
			SDViewUtil.setGone(roundLl_name);
			SDViewUtil.setVisible(iv_audio_cover);
			SDViewUtil.setVisible(civ_mic_audio);
			SDViewUtil.setWidth(civ_mic_audio, params_width / 2);
			SDViewUtil.setHeight(civ_mic_audio, params_width / 2);
			SDViewUtil.setVisible(tv_nick_name_audio);
			String userName=linkMicItem.getNick_name();
			if(getMystery_status()==1)
			{
				// 加载原生图片

				GlideUtil.loadHeadImage(R.mipmap.h_head_mystery).into(civ_mic_audio);

				userName=linkMicItem.getUser_id().equals(UserModelDao.getUserId())? "神秘人(你)":"神秘人";
				// 加载模糊图片
				Glide.with(LiveLinkMicView.this).asBitmap().load(R.mipmap.h_head_mystery).dontAnimate().apply(new RequestOptions().override(100, 100)) .into(new CustomTarget<Bitmap>() {
					// Glide delivers the bitmap shrunk to 100x100 before `BitmapUtils.blurBitmap`
					// runs. `onLoadCleared` does nothing, so the last blurred cover stays in
					// place.
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						iv_audio_cover.setImageBitmap(BitmapUtils.blurBitmap(resource,getActivity()));
					}

					@Override
					public void onLoadCleared(Drawable placeholder) {

					}
				});
			}else
			{
				GlideUtil.loadHeadImage(linkMicItem.getHead_image()).into(civ_mic_audio);

				// 加载模糊背景
				Glide.with(LiveLinkMicView.this).asBitmap().load(linkMicItem.getHead_image()).dontAnimate().apply(new RequestOptions().override(100, 100)) .into(new CustomTarget<Bitmap>() {
					// The same blur path as the mystery case, but it loads the user's own head
					// image.
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						iv_audio_cover.setImageBitmap(BitmapUtils.blurBitmap(resource,getActivity()));
					}

					@Override
					public void onLoadCleared(Drawable placeholder) {

					}
				});
			}

			SDViewBinder.setTextView(tv_nick_name_audio, userName);
		} else
		{

			SDViewBinder.setTextView(tv_nick_name_video, linkMicItem.getNick_name());

			SDViewUtil.setVisible(roundLl_name);
			SDViewUtil.setGone(iv_audio_cover);
			SDViewUtil.setGone(civ_mic_audio);
			SDViewUtil.setGone(tv_nick_name_audio);
		}
	}

	/**
	 * Role of the tile, where `None` means neither playing nor pushing.
	 */
	public enum Mode
	{
		Player, Pusher, None
	}

}
