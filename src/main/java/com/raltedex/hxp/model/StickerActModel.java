/*
 * Response model that adds a single Sticker payload, held in data, to the base model.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class StickerActModel extends BaseActModel
{

    private static final long serialVersionUID = 1L;

    private Sticker data;

    public Sticker getData()
    {
	return data;
    }

    public void setData(Sticker data)
    {
	this.data = data;
    }

    
    
}
