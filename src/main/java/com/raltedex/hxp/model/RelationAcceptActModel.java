/*
 * Wraps a single nested Data object on top of BaseActModel. Data carries a person's image and nick
 * name, a prop with icon, name and count, a relation with name and icon, an expiry time string and
 * an integer state. Nothing here derives or validates values: accessors only store and return
 * them, and data stays null until setData is called.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.io.Serializable;

public class RelationAcceptActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so readers must check getData() before reading any nested field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no outer instance, and it implements Serializable itself so it
     * can be serialized along with the outer model.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String head_image;
        private String nick_name;
        private String prop_icon;
        private String prop_name;
        private int prop_num;
        private String relation_name;
        private String relation_icon;
        private String expire_time;
        /**
         * Every value other than the two listed ones, negatives included, falls into the last
         * case; the int default 0 means a freshly created Data reads as the first case.
         */
        private int state; // 0 待处理, 1 已组建, 其他 已过期

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getProp_icon() {
            return prop_icon;
        }

        public void setProp_icon(String prop_icon) {
            this.prop_icon = prop_icon;
        }

        public String getProp_name() {
            return prop_name;
        }

        public void setProp_name(String prop_name) {
            this.prop_name = prop_name;
        }

        public int getProp_num() {
            return prop_num;
        }

        public void setProp_num(int prop_num) {
            this.prop_num = prop_num;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
        }

        public String getRelation_icon() {
            return relation_icon;
        }

        public void setRelation_icon(String relation_icon) {
            this.relation_icon = relation_icon;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
