/*
 * Dialog base with no title, a transparent window, full width and content height, so the content
 * view's own background is what shows. setContentView(int) inflates the layout and goes through
 * setContentView(View), which adds a white background where none is set. The show methods set the
 * window gravity before showing. onClick is empty for subclasses to override.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口透明、四周留paddings的对话框，内容没有背景时用白色背景
 */
public class SDDialogBase extends Dialog implements View.OnClickListener {

    public SDDialogBase(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        // Must run before any content is set, because requestWindowFeature is rejected once
        // content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root's XML layout params are dropped and replaced by
        // MATCH_PARENT by WRAP_CONTENT in the overload below.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        // Only fills in a background when the view has none, so a background set in the layout is
        // kept.
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        super.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // installing the content applies the dialog theme's own width; keep the full width
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 内容与窗口四边的距离（像素）
     */
    public SDDialogBase paddings(int padding) {
        // Padding the decor view insets the content inside a full-width window. Example: 40 px
        // leaves 40 px of transparent window on each side.
        getWindow().getDecorView().setPadding(padding, padding, padding, padding);
        return this;
    }

    private void showAt(int gravity) {
        getWindow().setGravity(gravity);
        show();
    }

    public void showCenter() {
        showAt(Gravity.CENTER);
    }

    public void showBottom() {
        showAt(Gravity.BOTTOM);
    }

    /**
     * @param anim 是否从底部滑入
     */
    public void showBottom(boolean anim) {
        if (anim) {
            // The window animation stays set for later shows of this dialog too.
            getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        showBottom();
    }

    @Override
    public void onClick(View v) {
    }
}
