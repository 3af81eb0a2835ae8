/*
 * Holds a user's profile, counters, privacy flags, relations and session tokens, plus a few
 * derived lookups. getSexResId maps sex to a mipmap resource, getLevelImageResId delegates to
 * LiveUtils, and getShowId returns user_id. dealLoginSuccess stamps loginTime, saves through
 * UserModelDao and, on request, posts an EUpdateUserInfo event; the stamp comes before the save so
 * the object handed to the DAO already carries it.
 */
package com.raltedex.live.model;

import com.raltedex.live.R;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.utils.LiveUtils;
import com.sunday.eventbus.SDEventManager;

import java.io.Serializable;
import java.util.List;

public class UserModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A String id; getShowId returns it unchanged, and Relation uses the same String type for its
     * user_id.
     */
    private String user_id;
    private String nick_name;
    private String head_image;
    private String head_box;
    private String v_icon;
    private String v_explain;
    private String signature;
    /**
     * Values other than 1 and 2, including the default 0, make getSexResId return 0.
     */
    private int sex; // 1 男, 2 女
    private int user_level;
    private int mystery_status; // 1 神秘人
    /**
     * diamonds, coin and use_diamonds are longs, wider than the int diamonds on LiveGiftModel.
     */
    private long diamonds;
    private long coin;
    private long use_diamonds;
    /**
     * Counts held as plain longs; nothing here recomputes them.
     */
    private long focus_count;
    private long fans_count;
    /**
     * The privacy fields are ints with no values enforced here; foucs_privacy is spelled that way
     * in both the field and its getter, and Java serialization uses the field name, so renaming it
     * changes the serialized form.
     */
    private int foucs_privacy;
    private int fans_privacy;
    private int diamond_privacy;
    private int is_agree; // 1 已同意主播协议
    private int is_remind; // 1 开播提醒已打开
    private String intimate_help_url;
    /**
     * Held by reference and may be null; Relation itself does not check that relation stays in its
     * range.
     */
    private List<Relation> intimate_relation;
    /**
     * user_token, auth_token and userSig are ordinary fields, so Java serialization of this object
     * includes them.
     */
    private String user_token;
    private String auth_token;
    private String userSig;
    /**
     * Set by dealLoginSuccess to System.currentTimeMillis, milliseconds since the Unix epoch; it
     * stays 0 until something sets it.
     */
    private long loginTime;
    private String mobile;
    private String inviter; // 邀请人 id
    private int contribution_privacy;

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

    public String getV_icon()
    {
        return v_icon;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }

    public String getV_explain()
    {
        return v_explain;
    }

    public void setV_explain(String v_explain)
    {
        this.v_explain = v_explain;
    }

    public String getSignature()
    {
        return signature;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public int getMystery_status()
    {
        return mystery_status;
    }

    public void setMystery_status(int mystery_status)
    {
        this.mystery_status = mystery_status;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }

    public long getCoin()
    {
        return coin;
    }

    public void setCoin(long coin)
    {
        this.coin = coin;
    }

    public long getUse_diamonds()
    {
        return use_diamonds;
    }

    public void setUse_diamonds(long use_diamonds)
    {
        this.use_diamonds = use_diamonds;
    }

    public long getFocus_count()
    {
        return focus_count;
    }

    public void setFocus_count(long focus_count)
    {
        this.focus_count = focus_count;
    }

    public long getFans_count()
    {
        return fans_count;
    }

    public void setFans_count(long fans_count)
    {
        this.fans_count = fans_count;
    }

    public int getFoucs_privacy()
    {
        return foucs_privacy;
    }

    public void setFoucs_privacy(int foucs_privacy)
    {
        this.foucs_privacy = foucs_privacy;
    }

    public int getFans_privacy()
    {
        return fans_privacy;
    }

    public void setFans_privacy(int fans_privacy)
    {
        this.fans_privacy = fans_privacy;
    }

    public int getDiamond_privacy()
    {
        return diamond_privacy;
    }

    public void setDiamond_privacy(int diamond_privacy)
    {
        this.diamond_privacy = diamond_privacy;
    }

    public int getIs_agree()
    {
        return is_agree;
    }

    public void setIs_agree(int is_agree)
    {
        this.is_agree = is_agree;
    }

    public int getIs_remind()
    {
        return is_remind;
    }

    public void setIs_remind(int is_remind)
    {
        this.is_remind = is_remind;
    }

    public String getIntimate_help_url()
    {
        return intimate_help_url;
    }

    public void setIntimate_help_url(String intimate_help_url)
    {
        this.intimate_help_url = intimate_help_url;
    }

    public List<Relation> getIntimate_relation()
    {
        return intimate_relation;
    }

    public void setIntimate_relation(List<Relation> intimate_relation)
    {
        this.intimate_relation = intimate_relation;
    }

    public String getUser_token()
    {
        return user_token;
    }

    public void setUser_token(String user_token)
    {
        this.user_token = user_token;
    }

    public String getAuth_token()
    {
        return auth_token;
    }

    public void setAuth_token(String auth_token)
    {
        this.auth_token = auth_token;
    }

    public String getUserSig()
    {
        return userSig;
    }

    public void setUserSig(String userSig)
    {
        this.userSig = userSig;
    }

    public long getLoginTime()
    {
        return loginTime;
    }

    public void setLoginTime(long loginTime)
    {
        this.loginTime = loginTime;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getInviter()
    {
        return inviter;
    }

    public void setInviter(String inviter)
    {
        this.inviter = inviter;
    }

    public int getContribution_privacy()
    {
        return contribution_privacy;
    }

    public void setContribution_privacy(int contribution_privacy)
    {
        this.contribution_privacy = contribution_privacy;
    }

    /**
     * Returns user_id directly, so it is null whenever user_id is null; no formatting is applied.
     */
    public String getShowId()
    {
        return user_id;
    }

    /**
     * Maps sex 1 and 2 to the two mipmap icons; any other value, for example the default 0 or 3,
     * returns 0, which callers must treat as no icon rather than a resource id.
     */
    public int getSexResId()
    {
        if (sex == 1)
        {
            return R.mipmap.h_ic_male;
        } else if (sex == 2)
        {
            return R.mipmap.h_ic_female;
        }
        return 0;
    }

    /**
     * Delegates to LiveUtils.getLevelImageResId with user_level; the mapping and its handling of
     * out-of-range levels live there.
     */
    public int getLevelImageResId()
    {
        return LiveUtils.getLevelImageResId(user_level);
    }

    /**
     * 保存登录用户（登录时间为现在）；isPostEvent 为 true 时通知用户信息已更新
     */
    public static boolean dealLoginSuccess(UserModel user, boolean isPostEvent)
    {
        // A null user returns false before any field is touched, the DAO is called or an event is
        // posted.
        if (user == null)
        {
            return false;
        }
        // Changes the passed user before saving, so the caller's object keeps the new loginTime
        // even if the save below fails.
        user.setLoginTime(System.currentTimeMillis());
        // On a failed save the method returns false and posts no event, so this method only
        // announces users that were stored.
        if (!UserModelDao.insertOrUpdate(user))
        {
            return false;
        }
        if (isPostEvent)
        {
            // The event carries the same user instance, not a copy, so later changes to it are
            // visible to any listener holding the event.
            EUpdateUserInfo event = new EUpdateUserInfo();
            event.user = user;
            SDEventManager.post(event);
        }
        // Returns true only when the user was non-null and insertOrUpdate succeeded, whether or
        // not an event was posted.
        return true;
    }

    /**
     * 亲密关系，relation: 1-6 对应六个关系位
     */
    public static class Relation implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * An int with no range check; values outside the documented slots are stored as given.
         */
        private int relation;
        /**
         * Relation's user_id, head_image and nick_name are plain strings, mirroring the same-named
         * UserModel fields but not linked to any UserModel instance.
         */
        private String user_id;
        private String head_image;
        private String nick_name;

        public int getRelation()
        {
            return relation;
        }

        public void setRelation(int relation)
        {
            this.relation = relation;
        }

        public String getUser_id()
        {
            return user_id;
        }

        public void setUser_id(String user_id)
        {
            this.user_id = user_id;
        }

        public String getHead_image()
        {
            return head_image;
        }

        public void setHead_image(String head_image)
        {
            this.head_image = head_image;
        }

        public String getNick_name()
        {
            return nick_name;
        }

        public void setNick_name(String nick_name)
        {
            this.nick_name = nick_name;
        }
    }
}
