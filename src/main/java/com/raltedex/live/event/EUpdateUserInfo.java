/*
 * Carries a UserModel; LiveTabMeNewFragment rebinds its page from it.
 */
package com.raltedex.live.event;

import com.raltedex.live.model.UserModel;

public class EUpdateUserInfo
{
    public UserModel user;
}
