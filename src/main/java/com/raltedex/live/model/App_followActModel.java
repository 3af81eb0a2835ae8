/*
 * Follow response model holding one int, has_focus, read and written through a getter and setter.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_followActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private int has_focus;

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }
}
