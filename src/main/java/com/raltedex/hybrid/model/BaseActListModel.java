/*
 * Reply model for a paged list: adds the int has_next to BaseActModel's status fields, with
 * has_next 0 when the reply leaves it out.
 */
package com.raltedex.hybrid.model;

public class BaseActListModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private int has_next;

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
