/*
 * Custom message with no fields of its own, tagged with type 53.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgNewGiftMsg extends CustomMsg {

	public HCustomMsgNewGiftMsg() {
		setType(53);
	}

}
