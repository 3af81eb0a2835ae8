/*
 * Adds a single usersig string to BaseActModel; UserModel has its own userSig field that this
 * class does not update.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_usersigActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private String usersig;

    public String getUsersig()
    {
        return usersig;
    }

    public void setUsersig(String usersig)
    {
        this.usersig = usersig;
    }
}
