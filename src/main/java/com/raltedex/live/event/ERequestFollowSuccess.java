/*
 * Pairs a user id string with the App_followActModel response for receivers.
 */
package com.raltedex.live.event;

import com.raltedex.live.model.App_followActModel;

public class ERequestFollowSuccess
{
    public String userId;
    public App_followActModel actModel;
}
