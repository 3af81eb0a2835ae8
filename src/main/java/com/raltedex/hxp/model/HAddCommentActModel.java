/*
 * Adds one HVideoComment to BaseActModel; it stays null until setComment runs.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 发表评论成功返回
 */
public class HAddCommentActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private HVideoComment comment;

    public HVideoComment getComment() {
        return comment;
    }

    public void setComment(HVideoComment comment) {
        this.comment = comment;
    }
}
