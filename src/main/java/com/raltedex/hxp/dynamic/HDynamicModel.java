/*
 * Holds one item's data with the same fields and count helpers as HDynamicBean, and also drives
 * video playback for that item through a TXVodPlayer created on demand. getBean copies each field
 * the two classes share into a new bean. Preview lists are built once and cached in preViewInfos,
 * which both preview methods share. For playback, startPlay creates the player if needed and opens
 * vodurl. pausePlay, resumePlay and restartPlay act only while a player exists, and stopPlay
 * releases it and clears the reference so a later call builds a new one. The mute flag lives in
 * preferences and is applied to the player on start and on each changeMute.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.graphics.Rect;

import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class HDynamicModel
{
    private String declare_content;//宣 言

    private int topic_id;//话题id
    private String topic_name;//话题名称

    private int room_id;//直播间id
    private int vodDuration;

    private int type;//类型
    private long id;//动态id
    private String user_id;//用户id
    private String nick_name;//用户昵称
    private int has_video;//是否开通视频直播
    private String age;//年龄
    private int gender;//性别
    private String location;//所在地
    private String head_image;//头像
    private String head_box;//头像边框
    private String title;//标题
    private String city;//城市
    private List<String> imgs;//大图
    private List<String> mini_imgs;//小图
    private String create_time;//创建时间
    private int like_count;//总点赞个数
    private int is_like;//自己是否点赞
    private List<HLikeBean> like_list;//点赞列表
    private int has_focus;//是否关注主播
    private long comment_count;//评论个数
    private int share_count;//分享个数
    private String share_url;//分享链接
    private int vodstatus;//视频状态
    private String vodcover;//视频封面
    private String vodurl;//视频地址

    /**
     * Whichever of getPreViewInfos or getPreVideoInfo runs first with its inputs present fills
     * this cache. Once it is set, both methods return this same list and neither rebuilds it.
     */
    private List<PreViewInfo> preViewInfos;
    /**
     * Replaced by a new bean on each getBean call, so only the latest copy is kept here.
     */
    private HDynamicBean bean;

    /**
     * Copies fields into a fresh HDynamicBean on each call. imgs, mini_imgs and like_list are
     * passed by reference through plain setters, so when like_list is non-null a toggleLike on the
     * bean edits the list this model holds. Counts and flags are copied by value, so the bean's
     * like_count and is_like can then differ from this model's. The bean's online_time stays unset
     * because this class has no such field.
     */
    public HDynamicBean getBean()
    {
        bean = new HDynamicBean();
        bean.setType(type);
        bean.setId(id);
        bean.setUser_id(user_id);
        bean.setNick_name(nick_name);
        bean.setAge(age);
        bean.setHead_image(head_image);
        bean.setHead_box(head_box);
        bean.setTitle(title);
        bean.setCity(city);
        bean.setGender(gender);
        bean.setLocation(location);
        bean.setImgs(imgs);
        bean.setMini_imgs(mini_imgs);
        bean.setCreate_time(create_time);
        bean.setLike_count(like_count);
        bean.setIs_like(is_like);
        bean.setLike_list(like_list);
        bean.setHas_focus(has_focus);
        bean.setHas_video(has_video);
        bean.setComment_count(comment_count);
        bean.setShare_count(share_count);
        bean.setShare_url(share_url);
        bean.setVodstatus(vodstatus);
        bean.setVodcover(vodcover);
        bean.setVodurl(vodurl);
        bean.setRoom_id(room_id);
        bean.setTopic_id(topic_id);
        bean.setTopic_name(topic_name);
        bean.setDeclare_content(declare_content);


        return bean;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Trims on each read, so user_id must be non-null before this is called.
     */
    public String getUser_id()
    {
        return user_id.trim();
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public int getHas_video()
    {
        return has_video;
    }

    public void setHas_video(int has_video)
    {
        this.has_video = has_video;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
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

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public List<String> getImgs()
    {
        return imgs;
    }

    public void setImgs(List<String> imgs)
    {
        this.imgs = imgs;
    }

    public List<String> getMini_imgs()
    {
        return mini_imgs;
    }

    public void setMini_imgs(List<String> mini_imgs)
    {
        this.mini_imgs = mini_imgs;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public int getLike_count()
    {
        return like_count;
    }

    public void setLike_count(int like_count)
    {
        this.like_count = like_count;
    }

    public int getIs_like()
    {
        return is_like;
    }

    public void setIs_like(int is_like)
    {
        this.is_like = is_like;
    }

    public List<HLikeBean> getLike_list()
    {
        return like_list;
    }

    public void setLike_list(List<HLikeBean> like_list)
    {
        this.like_list = like_list;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public long getComment_count()
    {
        return comment_count;
    }

    public void setComment_count(long comment_count)
    {
        this.comment_count = comment_count;
    }

    public int getShare_count()
    {
        return share_count;
    }

    public void setShare_count(int share_count)
    {
        this.share_count = share_count;
    }

    public String getShare_url()
    {
        return share_url;
    }

    public void setShare_url(String share_url)
    {
        this.share_url = share_url;
    }

    public int getVodstatus()
    {
        return vodstatus;
    }

    public void setVodstatus(int vodstatus)
    {
        this.vodstatus = vodstatus;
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

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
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

    public String getDeclare_content()
    {
        return declare_content;
    }

    public void setDeclare_content(String declare_content)
    {
        this.declare_content = declare_content;
    }

    /**
     * Performs the same flip as HDynamicBean.toggleLike. is_like 1 becomes 0, like_count drops by
     * one and the current user's entries are removed; otherwise is_like becomes 1, like_count
     * rises by one and a new entry with the user's id and head image is appended.
     */
    public void toggleLike()
    {
        UserModel userModel = UserModelDao.query();
        if (is_like == 1)
        {
            is_like = 0;
            like_count--;
            if (like_list != null && !like_list.isEmpty())
            {
                // Iterates backward so that removing by index does not skip the entry that would
                // shift into the removed slot.
                for (int i = like_list.size() - 1; i >= 0; i--)
                {
                    HLikeBean model = like_list.get(i);
                    //点赞列表If 自动去除自己
                    if (userModel.getUser_id().equals(model.getUser_id()))
                    {
                        like_list.remove(i);
                    }
                }
            }
        } else
        {
            is_like = 1;
            like_count++;
            if (like_list == null)
            {
                like_list = new ArrayList<>();
            }
            HLikeBean likeBean = new HLikeBean();
            likeBean.setUser_id(userModel.getUser_id());
            likeBean.setHead_image(userModel.getHead_image());
            like_list.add(likeBean);
        }
    }

    /**
     * Examples: 25000 becomes "2.5w", 9999 stays "9999", and 0 or any negative count becomes the
     * fixed label. The decimal digit is truncated, not rounded.
     */
    public String getLike_count_format()
    {
        String like = String.valueOf(like_count);
        if (like_count >= 10000)
        {
            like = like.substring(0, like.length() - 4) + "." + like.substring(like.length() - 4, like.length() - 3) + "w";
        } else if (like_count <= 0)
        {
            like = "点赞";
        }
        return like;
    }

    /**
     * Applies the same shortening as getLike_count_format to the long comment_count, with its own
     * label for zero or less.
     */
    public String getComment_count_format()
    {
        String comment = String.valueOf(comment_count);
        if (comment_count >= 10000)
        {
            comment = comment.substring(0, comment.length() - 4) + "." + comment.substring(comment.length() - 4, comment.length() - 3) + "w";
        } else if (comment_count <= 0)
        {
            comment = "评论";
        }
        return comment;
    }

    /**
     * Adds a signed delta with no lower bound; pass a negative count to subtract.
     */
    public void changeCommentCount(int count)
    {
        this.comment_count = this.comment_count + count;
    }


    /**
     * The list is built on the first call where both image lists are non-null and then returned
     * from cache, so later changes to imgs or mini_imgs are not reflected. It pairs mini_imgs[i]
     * with imgs[i] over the length of mini_imgs, so imgs must be at least as long. If
     * getPreVideoInfo filled the cache first, its video list is returned instead.
     */
    public List<PreViewInfo> getPreViewInfos()
    {
        if (preViewInfos == null && mini_imgs != null && imgs != null)
        {
            preViewInfos = new ArrayList<>();
            for (int i = 0; i < mini_imgs.size(); i++)
            {
                PreViewInfo preViewInfo = new PreViewInfo(mini_imgs.get(i), imgs.get(i));
                preViewInfos.add(preViewInfo);
            }
        }
        return preViewInfos;
    }

    /**
     * Unlike the bean version, this does not check imgs. The rect is used only when the list is
     * first built; later calls return the cached entry with the rect from that first call.
     */
    public List<PreViewInfo> getPreVideoInfo(Rect rect)
    {
        if (preViewInfos == null && vodurl != null)
        {
            preViewInfos = new ArrayList<>();
            PreViewInfo preViewInfo = new PreViewInfo(vodcover, vodurl, rect);
            preViewInfos.add(preViewInfo);
        }
        return preViewInfos;
    }

    public int getVodDuration()
    {
        return vodDuration;
    }

    public void setVodDuration(int vodDuration)
    {
        this.vodDuration = vodDuration;
    }

    /**
     * One player per model, created by getPlayer and set back to null by stopPlay. Null means no
     * player has been set up since the last stop.
     */
    private TXVodPlayer vodPlayer;

    /**
     * Flips the stored flag and applies the new value to the player. Because getPlayer creates a
     * player when none exists, calling this before startPlay leaves an idle player behind.
     */
    public void changeMute(Context context)
    {
        SharedPreferenceUtils utils = new SharedPreferenceUtils(context, "h_switch");
        boolean mute = (boolean) utils.getSharedPreference("pre_mute", true);
        // The player and the preference both get the negated value, so the next startPlay applies
        // the same state.
        getPlayer(context).setMute(!mute);
        utils.put("pre_mute", !mute);

    }

    public boolean getMute(Context context)
    {
        SharedPreferenceUtils utils = new SharedPreferenceUtils(context, "h_switch");
        return (boolean) utils.getSharedPreference("pre_mute", true);
    }

    /**
     * Each step calls getPlayer, which returns the same instance after the first call. The view,
     * listener, mute state from preferences (default true) and cache config therefore all go to
     * one player before startVodPlay opens vodurl. Calling it again while a player exists reuses
     * that player.
     */
    public void startPlay(final Context context, TXCloudVideoView videoView, ITXVodPlayListener listener)
    {
        getPlayer(context).setPlayerView(videoView);
        getPlayer(context).setVodListener(listener);
        getPlayer(context).setMute(getMute(context));

        TXVodPlayConfig config = new TXVodPlayConfig();
        //视频缓存目录
        config.setCacheFolderPath(context.getExternalFilesDir(null).getAbsolutePath()
                + "/txcache");
        //最大缓存个数
        config.setMaxCacheItems(10);
        getPlayer(context).setConfig(config);
        getPlayer(context).startVodPlay(getVodurl());

    }

    /**
     * Behaves the same as resumePlay: it resumes the existing player and does nothing when there
     * is none. It does not open the URL again.
     */
    public void restartPlay()
    {
        if (vodPlayer != null)
        {
            vodPlayer.resume();
        }
    }

    /**
     * Does nothing when no player exists, and in that case the videoView is not destroyed either.
     * Otherwise it stops playback, clears the listener, destroys the view and drops the player, so
     * the next startPlay or changeMute creates a new one.
     */
    public void stopPlay(TXCloudVideoView videoView)
    {
        if (vodPlayer != null)
        {
            vodPlayer.stopPlay(true);
            vodPlayer.setVodListener(null);
            videoView.onDestroy();
            vodPlayer = null;
        }
    }

    /**
     * Does nothing until startPlay or changeMute has created a player.
     */
    public void pausePlay()
    {
        if (vodPlayer != null)
        {
            vodPlayer.pause(); // 暂停播放
        }
    }

    public void resumePlay()
    {
        if (vodPlayer != null)
        {
            vodPlayer.resume(); // 恢复播放
        }
    }

    /**
     * Creates the player with the context from the first caller. Contexts passed later are ignored
     * until stopPlay resets the field.
     */
    private TXVodPlayer getPlayer(Context context)
    {
        if (vodPlayer == null)
        {
            vodPlayer = new TXVodPlayer(context);
        }
        return vodPlayer;
    }
}
