/*
 * Describes one gift with its id, name, icon, diamonds value, flags and pack data, plus selection
 * state and a cached Drawable. It implements Serializable, but the Drawable is transient, so only
 * the plain fields survive Java serialization.
 */
package com.raltedex.live.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class LiveGiftModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String icon;
    /**
     * An int here, while UserModel and RuleItemModel hold diamonds as long; multiplying it by a
     * large count can overflow int, for example 100000 * 30000 exceeds 2147483647.
     */
    private int diamonds;
    private String score_fromat;
    private int is_much; // 1 可连发
    private int is_luck; // 1 幸运礼物
    /**
     * A boolean, unlike is_much and is_luck which are int flags; its getter is isIs_pack.
     */
    private boolean is_pack;
    private int pack_num;
    /**
     * packSelection and selected are ordinary fields, so they are serialized with the rest and
     * keep their values in a deserialized copy.
     */
    private int packSelection;
    private boolean selected;
    /**
     * Drawable does not implement Serializable, so without transient, serializing this object
     * would throw NotSerializableException; after deserialization this field is null and must be
     * set again.
     */
    private transient Drawable gift_drawable;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public int getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(int diamonds)
    {
        this.diamonds = diamonds;
    }

    public String getScore_fromat()
    {
        return score_fromat;
    }

    public void setScore_fromat(String score_fromat)
    {
        this.score_fromat = score_fromat;
    }

    public int getIs_much()
    {
        return is_much;
    }

    public void setIs_much(int is_much)
    {
        this.is_much = is_much;
    }

    public int getIs_luck()
    {
        return is_luck;
    }

    public void setIs_luck(int is_luck)
    {
        this.is_luck = is_luck;
    }

    public boolean isIs_pack()
    {
        return is_pack;
    }

    public void setIs_pack(boolean is_pack)
    {
        this.is_pack = is_pack;
    }

    public int getPack_num()
    {
        return pack_num;
    }

    public void setPack_num(int pack_num)
    {
        this.pack_num = pack_num;
    }

    public int getPackSelection()
    {
        return packSelection;
    }

    public void setPackSelection(int packSelection)
    {
        this.packSelection = packSelection;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public Drawable getGift_drawable()
    {
        return gift_drawable;
    }

    public void setGift_drawable(Drawable gift_drawable)
    {
        this.gift_drawable = gift_drawable;
    }
}
