/*
 * A draggable sticker overlay: an image with an edit box on top. Its size comes from the sticker's
 * width scale and aspect ratio, and its start position from the sticker's relative coordinates.
 * Touches on the edit box go through one listener. More than three move events make the gesture a
 * drag that moves the view inside its parent, and a shorter gesture counts as a tap that calls the
 * listener and opens the keyboard. `addSticker` sends the sticker id, trimmed text and position as
 * fractions of the parent size after a drag, on `send`, and from `setImage` for a selected
 * sticker. The delete icon removes the view and calls `delSticker`.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.hxp.utils.KeyboardUtil;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

public class RoomFloatView extends FrameLayout {
    private ImageView iv;
    private EditText et;
    private ImageView iv_del;

    /**
     * Pixel size computed in `setImage`; used as the layout size and as the extent when clamping
     * inside the parent.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Top-left corner in parent pixels, kept as floats so small drag steps add up.
     * `mLeftMargin` and `mTopMargin` hold the int copies used for layout and margins.
     */
    private final PointF mTLPoint = new PointF();

    private int mLeftMargin;
    private int mTopMargin;

    /**
     * Finger positions with the current margins added, which converts them from edit-box
     * coordinates to parent coordinates so deltas between events stay comparable.
     */
    private final PointF mPreMovePointF = new PointF();
    private final PointF mCurMovePointF = new PointF();

    private Sticker bean;
    private boolean isMove;
    /**
     * Counts move events in the current gesture; it is reset on ACTION_UP together with `isMove`.
     */
    private int moveCount = 0;

    private Listener listener;

    private boolean listenForChanges;


    /**
     * The change flag is lowered around the programmatic write, and the cursor is placed after the
     * new text.
     */
    public void setText(String text) {
        if (et != null) {
            listenForChanges = false;
            et.setText(text);
            et.setSelection(text.length());
            listenForChanges = true;
        }
    }

    /**
     * Sends the current text and position, then hides the cursor, as after a drag.
     */
    public void send() {
        addSticker();
        if (et != null) {
            et.setCursorVisible(false);
        }
    }

    public RoomFloatView(Context context) {
        this(context, null);
    }

    public RoomFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomFloatView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.h_view_float, this);
        iv = findViewById(R.id.iv);
        et = findViewById(R.id.et);
        iv_del = findViewById(R.id.iv_delete);
        iv_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //移除视图
                SDViewUtil.removeView(RoomFloatView.this);
                // The view is detached first; `delSticker` takes no position, so the missing
                // parent does not matter.
                delSticker();
            }
        });
    }

    //拖动贴纸；未移动时视为点击，弹出键盘编辑文字
    private View.OnTouchListener touch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    et.clearFocus();
                    et.setCursorVisible(false);
                    // Records the start point in parent coordinates, which the first counted move
                    // measures against.
                    mPreMovePointF.set(event.getX() + mLeftMargin, event.getY() + mTopMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveCount++;
                    if (moveCount > 3) {
                        isMove = true;
                    }
                    mCurMovePointF.set(event.getX() + mLeftMargin, event.getY() + mTopMargin);
                    // 移动是为了改变 左上角 View 的位置, 因而可以和落点时的增量相等
                    float dx = isMove ? mCurMovePointF.x - mPreMovePointF.x : 0;
                    // The first three moves give zero delta but still update `mPreMovePointF`. The
                    // fourth move therefore moves the view only by the distance since the third,
                    // with no jump.
                    float dy = isMove ? mCurMovePointF.y - mPreMovePointF.y : 0;
                    mTLPoint.x += dx;
                    mTLPoint.y += dy;
                    // Moves the view with `layout()` directly, which keeps up with the finger
                    // without a layout pass.
                    adjustLayout();
                    mPreMovePointF.set(mCurMovePointF);
                    break;
                case MotionEvent.ACTION_UP:
                    if (isMove) { // 如果是移动事件不需要触发点击
                        // Copies the final margins into the layout params so the next layout pass
                        // keeps the dragged spot, then reports it.
                        setLayout();
                        addSticker();
                    } else {
                        listener.onClick();
                        KeyboardUtil.showKeyboard(et);
                        //文字内容在最后
                        et.setSelection(et.getText().toString().length());
                        et.setCursorVisible(true);
                    }
                    isMove = false;
                    moveCount = 0;
                    break;
            }
            return true;
        }
    };

    public void setImage(Sticker bean) {
        this.bean = bean;
        // Type 0 stickers are image-only: the edit box cannot take focus and shows no hint.
        if (bean.getType() == 0) {
            et.setFocusable(false);
            et.setHint(null);
        } else {
            et.setFocusable(true);
            et.setHint("点击输入文案");
        }

        double per = bean.getWidthScale();
        // A width scale of 0 means 0.3. For example, on a 1080 px screen the width is 324, and a
        // 200×100 image then gets a height of 324*100/200 = 162.
        if (per == 0) {
            per = 0.3;
        }
        viewWidth = (int) (SDViewUtil.getScreenWidth() * per);
        viewHeight = viewWidth * bean.getHeight() / bean.getWidth();

        SDViewUtil.setWidth(et, viewWidth);
        SDViewUtil.setHeight(et, viewHeight);
        et.setText(bean.getTxt());
        et.setOnTouchListener(touch);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        SDViewUtil.setWidth(iv, viewWidth);
        SDViewUtil.setHeight(iv, viewHeight);

        Glide.with(getContext()).load(bean.getImage()).into(iv);
        // A selected sticker is reported right away instead of being placed from its saved
        // coordinates.
        if (bean.isSelected()) {
            addSticker();
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
            // x_point is a fraction of screen width, so 0.25 on 1080 px gives 270. y_point is
            // scaled by the value `SDViewUtil.getScreenHeightPercent(0.5f)` returns.
            mLeftMargin = (int) (bean.getX_point() * SDViewUtil.getScreenWidth());
            mTopMargin = (int) (bean.getY_point() * SDViewUtil.getScreenHeightPercent(0.5f));

            layoutParams.leftMargin = mLeftMargin;
            layoutParams.topMargin = mTopMargin;
            setLayoutParams(layoutParams);

            // Seeds the float position so the first drag starts from where the view was placed.
            mTLPoint.set(mLeftMargin, mTopMargin);
        }
    }

    /**
     * Clamps the top-left corner into the parent. For example, with a 1080 px parent and a 324 px
     * view, x = 900 becomes 756. It then lays the view out at the int corner, which needs a
     * ViewGroup parent.
     */
    private void adjustLayout() {
        if (mTLPoint.x < 0) {
            mTLPoint.x = 0;
        }
        if (mTLPoint.y < 0) {
            mTLPoint.y = 0;
        }

        if (mTLPoint.x + viewWidth > ((ViewGroup) getParent()).getWidth()) {
            mTLPoint.x = ((ViewGroup) getParent()).getWidth() - viewWidth;
        }
        if (mTLPoint.y + viewHeight > ((ViewGroup) getParent()).getHeight()) {
            mTLPoint.y = ((ViewGroup) getParent()).getHeight() - viewHeight;
        }

        int left = (int) mTLPoint.x;
        int top = (int) mTLPoint.y;
        if (mLeftMargin != left || mTopMargin != top) {
            mLeftMargin = left;
            mTopMargin = top;
        }

        layout(mLeftMargin, mTopMargin,
                mLeftMargin + viewWidth, mTopMargin + viewHeight);
    }

    private void setLayout() {
        // Edits the existing params in place; `setImage` created them as FrameLayout params.
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) getLayoutParams());
        layoutParams.leftMargin = mLeftMargin;
        layoutParams.topMargin = mTopMargin;
    }

    /**
     * Position is sent as margin divided by parent size, so a 270 px left margin in a 1080 px
     * parent sends 0.25. With no parent, 0 and 0 are sent.
     */
    private void addSticker() {
        double left = 0;
        double top = 0;
        if (getParent() != null) {
            double width = ((ViewGroup) getParent()).getWidth();
            double height = ((ViewGroup) getParent()).getHeight();
            left = mLeftMargin / width;
            top = mTopMargin / height;
        }
        CommonInterface.addSticker(bean.getId(), et.getText().toString().trim(), left, top, new AppRequestCallback<BaseActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {

                }
            }
        });
    }

    private void delSticker() {
        CommonInterface.delSticker(new AppRequestCallback<BaseActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {

                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Notified when a gesture ends as a tap rather than a drag.
     */
    public interface Listener {
        void onClick();
    }
}
