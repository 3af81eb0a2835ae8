/*
 * Plain serializable pair of strings read by the prop list; a bean with both fields null is the
 * no-prop entry.
 */
package com.faceunity.nama.entity;

import java.io.Serializable;

/**
 * 道具（动效）：anim_type为道具名，空表示不用道具；img为预览图
 */
public class PropBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String anim_type;
    private String img;

    public String getAnim_type() {
        return anim_type;
    }

    public void setAnim_type(String anim_type) {
        this.anim_type = anim_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
