/*
 * Carries a UserModel plus display flags and a mystery_desc string on BaseActModel, with no
 * behaviour beyond getters and setters.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_userinfoActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private UserModel user;
    /**
     * show_tipoff and is_forbid are plain ints; no values are enforced here, and both read 0 until
     * set.
     */
    private int show_tipoff;
    /**
     * Values other than 1 and 2, including the default 0, are given no meaning by this class.
     */
    private int show_admin; // 1 管理员, 2 主播
    private int is_forbid;
    /**
     * Independent of UserModel's mystery_status; nothing here keeps the two in step.
     */
    private String mystery_desc;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public int getShow_tipoff()
    {
        return show_tipoff;
    }

    public void setShow_tipoff(int show_tipoff)
    {
        this.show_tipoff = show_tipoff;
    }

    public int getShow_admin()
    {
        return show_admin;
    }

    public void setShow_admin(int show_admin)
    {
        this.show_admin = show_admin;
    }

    public int getIs_forbid()
    {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid)
    {
        this.is_forbid = is_forbid;
    }

    public String getMystery_desc()
    {
        return mystery_desc;
    }

    public void setMystery_desc(String mystery_desc)
    {
        this.mystery_desc = mystery_desc;
    }
}
