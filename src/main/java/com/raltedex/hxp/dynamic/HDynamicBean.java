/*
 * Carries one item's data (author fields, images, video, topic, like, comment and share counts) as
 * a Serializable value with plain getters and setters, plus helpers that change or format that
 * data. toggleLike keeps is_like, like_count and like_list in step with the current user from
 * UserModelDao. The two format methods turn counts into short display strings. getMute and
 * changeMute read and flip one mute flag kept in preferences, and the preview methods wrap image
 * or video URLs into PreViewInfo lists. HDynamicModel.getBean fills instances of this class by
 * passing its own list references, so list fields here may be the same list objects the model
 * holds.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.graphics.Rect;

import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HDynamicBean implements Serializable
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
    private String online_time;//上线时间
    private String location;//所在地
    private String head_image;//头像
    private String head_box;//头像边框
    private String title;//标题
    private String city;//城市
    private List<String> imgs;//大图
    private List<String> mini_imgs;//小图
    private String create_time;//创建时间
    private int like_count;//总点赞个数
    /**
     * toggleLike compares this with 1; any other value counts as not liked and is set to 1 on the
     * next toggle.
     */
    private int is_like;//自己是否点赞
    private List<HLikeBean> like_list;//点赞列表
    private int has_focus;//是否关注主播
    private long comment_count;//评论个数
    private int share_count;//分享个数
    private String share_url;//分享链接
    private int vodstatus;//视频状态
    private String vodcover;//视频封面
    private String vodurl;//视频地址

    public String getDeclare_content()
    {
        return declare_content;
    }

    public void setDeclare_content(String declare_content)
    {
        this.declare_content = declare_content;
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

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public int getVodDuration()
    {
        return vodDuration;
    }

    public void setVodDuration(int vodDuration)
    {
        this.vodDuration = vodDuration;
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
     * Trims surrounding whitespace on each read, so setUser_id must have been given a non-null
     * value before this is called or trim throws NullPointerException.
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

    public String getOnline_time()
    {
        return online_time;
    }

    public void setOnline_time(String online_time)
    {
        this.online_time = online_time;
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

    /**
     * Flips the like state for the current user. When liked, is_like becomes 0, like_count drops
     * by one and every like_list entry with the current user's id is removed. Otherwise is_like
     * becomes 1, like_count rises by one and a new entry holding the user's id and head image is
     * appended. like_count has no floor at zero.
     */
    public void toggleLike()
    {
        // The user is queried fresh on each call and its id is used without a null check, so a
        // stored user is expected here.
        UserModel userModel = UserModelDao.query();
        if (is_like == 1) //变成不喜欢
        {
            is_like = 0;
            like_count--;
            if (like_list != null && !like_list.isEmpty())
            {
                // The loop walks backward so that remove(i) only shifts entries already visited. A
                // forward loop would skip the entry after each removal, for example when the
                // user's entries sit at index 0 and 1.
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
        } else //变成喜欢
        {
            is_like = 1;
            like_count++;
            // The list may be null when there were no likes before, so it is created on the first
            // like.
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
     * Returns like_count as text. From 10000 up it is shortened to tens of thousands with one
     * decimal and a "w" suffix; at zero or below a fixed label replaces the number. Example:
     * 123456 becomes "123456" (length 6), the head is substring(0,2) "12" and the digit is
     * substring(2,3) "3", giving "12.3w". The digit is cut, not rounded, so 19999 gives "1.9w".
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
     * Applies the same rule as getLike_count_format to comment_count, with its own label for zero
     * or less. For example, 10000 gives "1.0w".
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
     * Adds a signed delta, so pass a negative count to subtract. No lower bound is applied.
     */
    public void changeCommentCount(int count)
    {
        this.comment_count = this.comment_count + count;
    }


    /**
     * Reads the pre_mute flag from the h_switch preferences and defaults to true when it was never
     * stored. The key is not tied to this item, so every instance reads the same value.
     */
    public boolean getMute(Context context)
    {
        SharedPreferenceUtils utils = new SharedPreferenceUtils(context, "h_switch");
        return (boolean) utils.getSharedPreference("pre_mute", true);
    }

    /**
     * Writes back the negation of the stored flag, using the same default. Unlike
     * HDynamicModel.changeMute, it touches no player.
     */
    public void changeMute(Context context)
    {
        SharedPreferenceUtils utils = new SharedPreferenceUtils(context, "h_switch");
        boolean pre_mute = (boolean) utils.getSharedPreference("pre_mute", true);
        utils.put("pre_mute", !pre_mute);
    }


    /**
     * Builds a new list on each call, pairing mini_imgs[i] with imgs[i], and returns null if
     * either list is null. The loop runs over mini_imgs, so imgs must hold at least as many
     * entries or get(i) throws IndexOutOfBoundsException.
     */
    public List<PreViewInfo> getPreViewInfos()
    {
        List<PreViewInfo> preViewInfos = null;
        if (mini_imgs != null && imgs != null)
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
     * Returns a new one-element list holding vodcover, vodurl and the given rect. It returns null
     * unless both imgs and vodurl are non-null, and vodcover itself is not checked.
     */
    public List<PreViewInfo> getPreVideoInfo(Rect rect)
    {
        List<PreViewInfo> preViewInfos = null;
        if (imgs != null && vodurl != null)
        {
            preViewInfos = new ArrayList<>();
            PreViewInfo preViewInfo = new PreViewInfo(vodcover, vodurl, rect);
            preViewInfos.add(preViewInfo);
        }
        return preViewInfos;
    }

}
