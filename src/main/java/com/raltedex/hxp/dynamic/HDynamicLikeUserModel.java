/*
 * Serializable record of one user, with plain getters and setters plus two helpers that turn sex
 * and user_level into drawable resource ids for display.
 */
package com.raltedex.hxp.dynamic;

import com.raltedex.live.R;
import com.raltedex.live.utils.LiveUtils;

import java.io.Serializable;

public class HDynamicLikeUserModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String nick_name;
    private String head_image;
    private String v_icon;
    private int sex;
    private int user_level;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getV_icon() {
        return v_icon;
    }

    public void setV_icon(String v_icon) {
        this.v_icon = v_icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Maps sex 1 to the male icon and 2 to the female icon. Any other value, including the default
     * 0, returns 0, which is not a valid resource id, so callers can treat it as "no icon".
     */
    public int getSexResId() {
        if (sex == 1) {
            return R.mipmap.h_ic_male;
        } else if (sex == 2) {
            return R.mipmap.h_ic_female;
        }
        return 0;
    }

    /**
     * Delegates to LiveUtils, so the level-to-image mapping lives in one shared place.
     */
    public int getLevelImageResId() {
        return LiveUtils.getLevelImageResId(user_level);
    }
}
