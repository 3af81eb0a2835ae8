/*
 * Serializable triple of an integer layout type and an integer video width and height, all
 * defaulting to 0 with no validation, so any caller that divides by the width or height must guard
 * against zero.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class VideoLayout implements Serializable {
    private static final long serialVersionUID = 1L;

    private int layout_type;
    private int video_width;
    private int video_height;

    public int getLayout_type() {
        return layout_type;
    }

    public void setLayout_type(int layout_type) {
        this.layout_type = layout_type;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }
}
