/*
 * Holds at most one `RoomFloatView`. `addOperationView` builds an editable, draggable one, and
 * `addReadOnlyView` builds a display-only one placed by layout params. `updateText` and `send`
 * forward to the `floatView` field and do nothing while it is null. Each add call first removes
 * all existing children.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;

public class RoomFloatViewGroup extends SDAppView {
    private RoomFloatView floatView;

    public RoomFloatViewGroup(Context context) {
        this(context, null);
    }

    public RoomFloatViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomFloatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null bean leaves the group empty and clears `floatView`, so later `updateText` or `send`
     * calls do nothing.
     */
    public void addOperationView(Sticker bean, RoomFloatView.Listener listener) {
        removeAllViews();
        floatView = null;
        if (bean != null) {
            floatView = new RoomFloatView(getContext());
            floatView.setListener(listener);
            floatView.setImage(bean);
            addView(floatView);
        }
    }

    /**
     * Skips `setImage`, so no touch listener is attached and nothing is reported; the delete icon
     * is hidden. Size and position use the same rules as `setImage`, defaulting the width scale to
     * 0.3.
     */
    public void addReadOnlyView(Sticker bean) {
        removeAllViews();
        if (bean != null) {
            floatView = new RoomFloatView(getContext());
            View del = floatView.findViewById(R.id.iv_delete);
            SDViewUtil.setGone(del);

            EditText et = floatView.findViewById(R.id.et);
            ImageView iv = floatView.findViewById(R.id.iv);
            et.setFocusable(false);
            et.setHint(null);
            et.setText(bean.getTxt());
            Glide.with(getContext()).load(bean.getImage()).into(iv);

            double per = bean.getWidthScale();
            if (per == 0) {
                per = 0.3;
            }
            int viewWidth = (int) (SDViewUtil.getScreenWidth() * per);
            int viewHeight = viewWidth * bean.getHeight() / bean.getWidth();

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
            int left = (int) (bean.getX_point() * SDViewUtil.getScreenWidth());
            int top = (int) (bean.getY_point() * SDViewUtil.getScreenHeightPercent(0.5f));

            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            floatView.setLayoutParams(layoutParams);
            addView(floatView);
        }

    }

    public void updateText(String text) {
        if (floatView != null) {
            floatView.setText(text);
        }
    }

    /**
     * Reports the view's current text and position through `RoomFloatView.send`.
     */
    public void send() {
        if (floatView != null) {
            floatView.send();
        }
    }


}
