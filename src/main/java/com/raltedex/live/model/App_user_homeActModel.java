/*
 * Bundles a UserModel, a LiveRoomModel and two int flags on BaseActModel; the setters store the
 * nested objects by reference, without copying.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_user_homeActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private UserModel user;
    private LiveRoomModel video;
    /**
     * Both flags are ints rather than booleans, so callers decide which numbers mean set; nothing
     * here restricts the values.
     */
    private int has_focus;
    private int has_black;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public LiveRoomModel getVideo()
    {
        return video;
    }

    public void setVideo(LiveRoomModel video)
    {
        this.video = video;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }
}
