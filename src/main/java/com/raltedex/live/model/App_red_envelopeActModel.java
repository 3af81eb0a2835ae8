/*
 * Adds one long diamonds value to BaseActModel, read and written through a plain getter and
 * setter.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_red_envelopeActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private long diamonds;

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }
}
