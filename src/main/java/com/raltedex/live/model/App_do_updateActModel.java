/*
 * Response holding an updated UserModel along with the first_login and new_level ints, accessed
 * through plain getters and setters.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_do_updateActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * user_info stays null until set; first_login and new_level read 0 when never assigned.
     */
    private UserModel user_info;
    private int first_login;
    private int new_level;

    public UserModel getUser_info()
    {
        return user_info;
    }

    public void setUser_info(UserModel user_info)
    {
        this.user_info = user_info;
    }

    public int getFirst_login()
    {
        return first_login;
    }

    public void setFirst_login(int first_login)
    {
        this.first_login = first_login;
    }

    public int getNew_level()
    {
        return new_level;
    }

    public void setNew_level(int new_level)
    {
        this.new_level = new_level;
    }
}
