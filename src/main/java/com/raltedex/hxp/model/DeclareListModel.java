/*
 * List model adding one list of DeclareBean entries, each pairing an int id with its text content;
 * accessors pass values through unchanged.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

/**
 *  相亲宣言的动态赋值
 *
 */

public class DeclareListModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    /**
     * Null until setList runs; the setter keeps the caller's list reference rather than copying
     * it.
     */
    private List<DeclareBean> list;

    public List<DeclareBean> getList() {
        return list;
    }

    public void setList(List<DeclareBean> list) {
        this.list = list;
    }

    /**
     * Static nested entry, so it is created independently of any list model instance.
     */
    public static class DeclareBean {
        private int declare_id;         // 语录ID
        private String declare_content; // 语录内容

        public int getDeclare_id() {
            return declare_id;
        }

        public void setDeclare_id(int declare_id) {
            this.declare_id = declare_id;
        }

        public String getDeclare_content() {
            return declare_content;
        }

        public void setDeclare_content(String declare_content) {
            this.declare_content = declare_content;
        }
    }
}
