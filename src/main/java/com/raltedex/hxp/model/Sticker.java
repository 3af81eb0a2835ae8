/*
 * Serializable description of one sticker: an id, an integer type, an image string or a text, an
 * integer width and height, a width ratio, a position pair and a selection flag. The fields are
 * plain, with no checks or derived values, so all layout math happens in callers.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class Sticker implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int type; // 0 文字贴纸
    private String image;
    private String txt;
    private int width;
    private int height;
    /**
     * As a worked case, on a screen 1080 wide a value of 0.25 stands for 270; nothing here clamps
     * the value to the range 0 to 1.
     */
    private double widthScale; // 贴纸宽度占屏幕宽度的比例
    /**
     * Doubles with no stated range or origin, stored exactly as set.
     */
    private double x_point;
    private double y_point;
    /**
     * Defaults to false, and it is part of the serialized state because it is not transient.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getWidthScale() {
        return widthScale;
    }

    public void setWidthScale(double widthScale) {
        this.widthScale = widthScale;
    }

    public double getX_point() {
        return x_point;
    }

    public void setX_point(double x_point) {
        this.x_point = x_point;
    }

    public double getY_point() {
        return y_point;
    }

    public void setY_point(double y_point) {
        this.y_point = y_point;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
