/*
 * Holds a list of Relation records on top of BaseActListModel. Each Relation has an int id, an
 * image and a nick name, a relation name and icon, creation and removal times as strings, and an
 * int flag is_me. Accessors only store and return values.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.io.Serializable;
import java.util.List;

public class RelationHistoryActModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setList is called; getList returns this same list, not a copy.
     */
    private List<Relation> list;

    public List<Relation> getList() {
        return list;
    }

    public void setList(List<Relation> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so Relation records can be serialized with the outer model
     * without an outer-instance reference.
     */
    public static class Relation implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String head_image;
        private String nick_name;
        private String relation_name;
        private String relation_icon;
        private String create_time;
        /**
         * Stored as given; nothing here ties it to create_time or checks their order.
         */
        private String remove_time;
        /**
         * Only the value 1 has the meaning noted beside the field; 0, the default, and every other
         * number are treated alike by this class.
         */
        private int is_me; // 1 由我解绑

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemove_time() {
            return remove_time;
        }

        public void setRemove_time(String remove_time) {
            this.remove_time = remove_time;
        }

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }
    }
}
