/*
 * Serializable model of one short video: its ids, text, media URLs, author, counters, review
 * status, optional live room and playback flags. The format methods turn the like, comment and
 * share counts into short labels, showing counts of 10000 or more in units of ten thousand with
 * one truncated decimal digit, and a fallback word when a count is zero or below. toggleLike flips
 * is_like and moves like_count with it, while changeCommentCount and changeShare_count add a
 * signed delta to their counters.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.LiveRoomModel;

import java.io.Serializable;

public class HVideoInfoModel implements Serializable
{

	public static final int REVIEW_STATUS_NOT_REVIEW = 0; // 未审核
	public static final int REVIEW_STATUS_NORMAL = 1; // 审核通过
	public static final int REVIEW_STATUS_PORN = 2; // 色情

	private long id;
	private int topic_id;
	private String topic_name;
	private String title;
	private String vodcover;
	private String vodurl;
	private String create_time;
	private String user_id;
	private String nick_name;
	private String head_image;
	private String head_box;
	private int vodstatus; // 1启用
	private long like_count;
	private int is_like;
	private int has_focus;//是否关注1是0否
	private long comment_count;
	private long share_count;
	private String share_url;
	private long play_count;
	private String declare_content;
	
	/**
	 * Optional live room linked to the video; it holds whatever the caller sets and stays null
	 * otherwise.
	 */
	private LiveRoomModel liveRoomModel;
	/**
	 * Public field with no accessor, read and written directly.
	 */
	public String hlsPlayUrl;

	/**
	 * Defaults to REVIEW_STATUS_NORMAL rather than 0, so an instance whose review status is never
	 * set counts as approved rather than not reviewed.
	 */
	public int review_status = REVIEW_STATUS_NORMAL;
	/**
	 * Playback flags with plain setters; nothing in this class sets or clears them by itself.
	 */
	private boolean hasBeginPlay;
	private boolean hasEndPlay;

	public String getDeclare_content() {
		return declare_content;
	}

	public void setDeclare_content(String declare_content) {
		this.declare_content = declare_content;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public int getTopic_id()
	{
		return topic_id;
	}

	public void setTopic_id(int topic_id)
	{
		this.topic_id = topic_id;
	}

	public String getTopic_name()
	{
		return topic_name;
	}

	public void setTopic_name(String topic_name)
	{
		this.topic_name = topic_name;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getVodcover()
	{
		return vodcover;
	}

	public void setVodcover(String vodcover)
	{
		this.vodcover = vodcover;
	}

	public String getVodurl()
	{
		return vodurl;
	}

	public void setVodurl(String vodurl)
	{
		this.vodurl = vodurl;
	}

	public String getCreate_time()
	{
		return create_time;
	}

	public void setCreate_time(String create_time)
	{
		this.create_time = create_time;
	}

	public String getUser_id()
	{
		return user_id;
	}

	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}

	public String getNick_name()
	{
		return nick_name;
	}

	public void setNick_name(String nick_name)
	{
		this.nick_name = nick_name;
	}

	public String getHead_image()
	{
		return head_image;
	}

	public void setHead_image(String head_image)
	{
		this.head_image = head_image;
	}

	public String getHead_box()
	{
		return head_box;
	}

	public void setHead_box(String head_box)
	{
		this.head_box = head_box;
	}

	public int getVodstatus()
	{
		return vodstatus;
	}

	public void setVodstatus(int vodstatus)
	{
		this.vodstatus = vodstatus;
	}

	public long getLike_count()
	{
		return like_count;
	}

	/**
	 * Builds the like label. Counts from 10000 up drop their last four digits and append a dot,
	 * the first dropped digit and w, so 123456 gives 12 + . + 3 + w = 12.3w. Counts of 9999 or
	 * below stay as digits, and zero or below shows the like word.
	 */
	public String getLike_count_format()
	{
		String str = String.valueOf(like_count);
		if (like_count >= 10000)
		{
			// The kept digit is the first of the last four, so the value is truncated, not
			// rounded: 19990 becomes 1 + . + 9 + w = 1.9w.
			str = str.substring(0, str.length() - 4) + "." + str.substring(str.length() - 4, str.length() - 3) + "w";
		} else if (like_count <= 0)
		{ // 没有点过赞
			str = "点赞";
		}
		return str;
	}

	/** 必须是 0 而不是 点赞 */
	public String getLike_count_format0()
	{
		// Same formatting as getLike_count_format, except that a count of zero or below gives the
		// digit 0 instead of the like word.
		String str = String.valueOf(like_count);
		if (like_count >= 10000)
		{
			str = str.substring(0, str.length() - 4) + "." + str.substring(str.length() - 4, str.length() - 3) + "w";
		} else if (like_count <= 0)
		{ // 没有点过赞
			str = "0";
		}
		return str;
	}

	public void setLike_count(long like_count)
	{
		this.like_count = like_count;
	}

	public int getIs_like()
	{
		return is_like;
	}

	public int getHas_focus() {
		return has_focus;
	}

	public void setHas_focus(int has_focus) {
		this.has_focus = has_focus;
	}

	public void setIs_like(int is_like)
	{
		this.is_like = is_like;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	/**
	 * Flips is_like between 1 and 0 and moves like_count by one in step. Any is_like other than 1
	 * counts as not liked, so it becomes 1 and the count goes up.
	 */
	public void toggleLike()
	{
		if (is_like == 1)
		{
			is_like = 0;
			// like_count is not clamped, so unliking at a count of 0 gives -1, which the
			// formatters then show as the like word or as 0.
			like_count--;
		} else
		{
			is_like = 1;
			like_count++;
		}
	}

	public long getComment_count()
	{
		return comment_count;
	}

	/**
	 * Same ten-thousand formatting as the like label, with the comment word for counts of zero or
	 * below; for example 45000 gives 4 + . + 5 + w = 4.5w.
	 */
	public String getComment_count_format()
	{
		String str = String.valueOf(comment_count);
		if (comment_count >= 10000)
		{
			str = str.substring(0, str.length() - 4) + "." + str.substring(str.length() - 4, str.length() - 3) + "w";
		} else if (comment_count <= 0)
		{ // 没有评论过
			str = "评论";
		}
		return str;
	}

	public void setComment_count(long comment_count)
	{
		this.comment_count = comment_count;
	}

	/**
	 * Adds a signed delta, so a negative count removes comments; the total is not kept from going
	 * below zero.
	 */
	public void changeCommentCount(int count)
	{
		comment_count += count;
	}

	public long getShare_count()
	{
		return share_count;
	}

	/**
	 * Share label built like the other counters: 10000 gives 1.0w, and zero or below shows the
	 * share word.
	 */
	public String getShare_count_format()
	{
		String str = String.valueOf(share_count);
		if (share_count >= 10000)
		{
			str = str.substring(0, str.length() - 4) + "." + str.substring(str.length() - 4, str.length() - 3) + "w";
		} else if (share_count <= 0)
		{ // 没有分享过
			str = "分享";
		}
		return str;
	}

	/**
	 * Adds count to share_count, negative values included, with no lower bound.
	 */
	public void changeShare_count(int count)
	{
		share_count += count;
	}

	public void setShare_count(long share_count)
	{
		this.share_count = share_count;
	}

	public long getPlay_count()
	{
		return play_count;
	}

	public void setPlay_count(long play_count)
	{
		this.play_count = play_count;
	}

	public LiveRoomModel getLiveRoomModel() {
		return liveRoomModel;
	}

	public void setLiveRoomModel(LiveRoomModel liveRoomModel) {
		this.liveRoomModel = liveRoomModel;
	}

	public boolean isHasBeginPlay() {
		return hasBeginPlay;
	}

	public void setHasBeginPlay(boolean hasBeginPlay) {
		this.hasBeginPlay = hasBeginPlay;
	}

	public boolean isHasEndPlay() {
		return hasEndPlay;
	}

	public void setHasEndPlay(boolean hasEndPlay) {
		this.hasEndPlay = hasEndPlay;
	}
}
