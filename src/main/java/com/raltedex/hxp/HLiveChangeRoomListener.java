/*
 * Callback contract for room changes: one call delivers an HChangeRoomModel, the other reports
 * completion.
 */
package com.raltedex.hxp;

import com.raltedex.hxp.model.HChangeRoomModel;

public interface HLiveChangeRoomListener
{
    void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel);

    void onChangeRoomComplete();
}
