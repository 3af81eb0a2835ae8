/*
 * Keeps at most one CheckBoxCompat child checked and reports which id is checked. Each such child
 * gets a shared listener when it is added. A user toggle flows into setCheckedId, which rewrites
 * every child's checked state under a guard flag and then calls the group listener only if the id
 * changed. Tapping the checked child unchecks it and leaves View.NO_ID.
 */
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 一组CheckBoxCompat，最多选中一个；再点已选中的一项会取消选中（checkedId为View.NO_ID）
 */
public class CheckGroup extends LinearLayout {
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // setCheckedId calls setChecked on the children, which re-enters this listener; the
            // flag stops that from recursing or from clearing the new choice.
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // XML inflation and the other addView overloads pass through this form, so every
        // CheckBoxCompat child gets the listener; the group ignores other child types.
        if (child instanceof CheckBoxCompat) {
            ((CheckBoxCompat) child).setOnCheckedChangeListener(mChildListener);
        }
        super.addView(child, index, params);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * 选中id的一项（View.NO_ID全不选）
     */
    public void check(int id) {
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        mProtectFromCheckedChange = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBoxCompat) {
                ((CheckBoxCompat) child).setChecked(child.getId() == id);
            }
        }
        mProtectFromCheckedChange = false;
        // The children are synced before this check, so a repeated id still refreshes their states
        // but fires no callback.
        if (id == mCheckedId) {
            return;
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }
}
