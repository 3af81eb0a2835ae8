/*
 * Groups Sticker objects under one category string; both fields are plain and serializable, and
 * images stays null until setImages is called.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;
import java.util.List;

public class StickerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String category;
    private List<Sticker> images;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Sticker> getImages() {
        return images;
    }

    public void setImages(List<Sticker> images) {
        this.images = images;
    }
}
