/*
 * Holds the state of one link-mic seat: who sits there, its stream addresses, seat number, host,
 * mute, camp and colour flags, layout parameters and PK score. Setters store raw values unchanged.
 * A few getters derive their result instead: getPlay_rtc appends the local user's id and RTC
 * signature at call time, getPk_value_format shortens large scores, and getLevelImageResId maps
 * the level to an image. isLocalUser and isOwn compare user_id with the logged-in user or with
 * another item.
 */
package com.raltedex.live.model.custommsg.data;

import android.text.TextUtils;

import com.raltedex.live.LiveInformation;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.utils.LiveUtils;

public class LinkMicItem
{
    /**
     * Identity key for isLocalUser and isOwn; null makes both return false.
     */
    private String user_id;
    private String stream_id;
    private String play_rtc;
    private String push_rtc;
    private int position; //用户麦位号;2，3，4，5，6，7。
    private int is_linking;//0: 关闭连接 1: 开启连接
    private String head_image;
    private int room_id;
    private String nick_name;
    private int mystery_status;//0 非神秘人, 1 神秘人
    private int user_level;
    private LinkMicLayoutParams layout_params; //封面或者头像的布局参数

    private int is_room_host;//0 房主会员, 1 房主
    private int agree;//0 不同意  1 同意
    private int is_mute; //1 关闭 0开启
    private int which_camp;//0:无阵营;1:红;2:蓝
    private int break_rule; // 禁播 1是 0否
    private int color_index;//0:默认 1:柠檬黄 2:成都红3:姨妈血 4:知乎蓝 5:学院灰
    private int stream_type;//0正常 1直播

    public int getStream_type()
    {
        return stream_type;
    }

    public void setStream_type(int stream_type)
    {
        this.stream_type = stream_type;
    }

    public int getColor_index()
    {
        return color_index;
    }

    public void setColor_index(int color_index)
    {
        this.color_index = color_index;
    }

    public int getBreak_rule()
    {
        return break_rule;
    }

    public void setBreak_rule(int break_rule)
    {
        this.break_rule = break_rule;
    }

    public int getIs_mute()
    {
        return is_mute;
    }

    public void setIs_mute(int is_mute)
    {
        this.is_mute = is_mute;
    }

    public int getPk_rank()
    {
        return pk_rank;
    }

    public void setPk_rank(int pk_rank)
    {
        this.pk_rank = pk_rank;
    }

    public int getPk_value()
    {
        return pk_value;
    }

    /**
     * Values of 10000 or more become ten-thousands with one truncated decimal and a "w" suffix,
     * values of 0 or less become "0", and 1 to 9999 stay as digits. For example, 123456 has length
     * 6, so it takes "12" + "." + "3" + "w" = "12.3w". 19999 gives "1.9w" because the digit is cut
     * off, not rounded.
     */
    public String getPk_value_format()
    {
        String format = String.valueOf(pk_value);
        if (pk_value >= 10000)
        {
            format = format.substring(0, format.length() - 4) + "." + format.substring(format.length() - 4, format.length() - 3) + "w";
        } else if (pk_value <= 0)
        {
            format = "0";
        }
        return format;
    }

    public void setPk_value(int pk_value)
    {
        this.pk_value = pk_value;
    }

    /**
     * Declared here but used like the other fields; pk_value is the raw score that
     * getPk_value_format renders.
     */
    private int pk_rank;
    private int pk_value;

    public int getAgree()
    {
        return agree;
    }

    public void setAgree(int agree)
    {
        this.agree = agree;
    }

    public int getWhich_camp()
    {
        return which_camp;
    }

    public void setWhich_camp(int which_camp)
    {
        this.which_camp = which_camp;
    }

    public int getIs_room_host()
    {
        return is_room_host;
    }

    public void setIs_room_host(int is_room_host)
    {
        this.is_room_host = is_room_host;
    }

    public LinkMicLayoutParams getLayout_params()
    {
        return layout_params;
    }

    public void setLayout_params(LinkMicLayoutParams layout_params)
    {
        this.layout_params = layout_params;
    }

    public int getMystery_status()
    {
        return mystery_status;
    }

    public void setMystery_status(int mystery_status)
    {
        this.mystery_status = mystery_status;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    /**
     * Computed on every call from user_level, so changing the level changes the image without a
     * separate setter.
     */
    public int getLevelImageResId()
    {
        return LiveUtils.getLevelImageResId(user_level);
    }

    public int getIs_linking()
    {
        return is_linking;
    }

    public void setIs_linking(int is_linking)
    {
        this.is_linking = is_linking;
    }

    public String getPush_rtc()
    {
        return push_rtc;
    }

    public void setPush_rtc(String push_rtc)
    {
        this.push_rtc = push_rtc;
    }

    /**
     * The stored address is never modified. The local user id and the current RTC signature are
     * read on every call, so a new login or signature shows up in the next result.
     */
    public String getPlay_rtc()
    {
        return play_rtc + "&userid=" + UserModelDao.getUserId() + "&usersig=" + LiveInformation.getInstance().getRtc_user_sig();
    }

    public void setPlay_rtc(String play_rtc)
    {
        this.play_rtc = play_rtc;
    }

    public String getStream_id()
    {
        return stream_id;
    }

    public void setStream_id(String stream_id)
    {
        this.stream_id = stream_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    /**
     * An empty or null local id returns false, even when user_id is also empty, so an item with no
     * id is never treated as the local user.
     */
    public boolean isLocalUser()
    {
        String localUserId = UserModelDao.getUserId();
        if (TextUtils.isEmpty(localUserId))
        {
            return false;
        }

        return localUserId.equals(user_id);
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    /**
     * Matches by user_id only, ignoring stream and position. The argument must be non-null because
     * its field is read directly, and a null user_id on this item gives false.
     */
    public boolean isOwn(LinkMicItem item)
    {
        return user_id != null && user_id.equals(item.user_id);
    }

    /**
     * Only nick_name and stream_id appear in the output.
     */
    @Override
    public String toString()
    {
        return "LinkMicItem{" +
                "nick_name='" + nick_name + '\'' +
                ", stream_id='" + stream_id + '\'' +
                '}';
    }
}
