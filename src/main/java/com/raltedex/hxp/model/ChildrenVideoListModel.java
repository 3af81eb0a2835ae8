/*
 * Paged list response holding ChildrenVideo entries on top of BaseActListModel; the list stays
 * null until setList is called.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.io.Serializable;
import java.util.List;

public class ChildrenVideoListModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;

    private List<ChildrenVideo> list;

    public List<ChildrenVideo> getList() {
        return list;
    }

    public void setList(List<ChildrenVideo> list) {
        this.list = list;
    }

    /**
     * One entry with name, img and video strings. It is static and Serializable, so it can be
     * built and serialized without an outer instance.
     */
    public static class ChildrenVideo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String img;
        private String video;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
