/*
 * Lays out a title bar inside a FrameLayout: a left slot holding an SDTitleItem, a centered
 * SDTitleItem, and an end-aligned row of items built on demand. Because FrameLayout children
 * overlap, the middle item is centered on the full width whatever the side widths are. Each item's
 * click is forwarded to the single SDTitleSimpleListener with the item, plus the index for right
 * items. The listener field is read at click time, so it can be set before or after items are
 * built, and clicks do nothing while it is null.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏：左边一项、中间一项、右边若干项，点击通过SDTitleSimpleListener回调
 */
public class SDTitleSimple extends FrameLayout {

    private final FrameLayout mFlLeft;
    private final SDTitleItem mItemLeft;
    private final SDTitleItem mItemMiddle;
    private final LinearLayout mLlRight;
    private final List<SDTitleItem> mListItemRight = new ArrayList<>();
    private SDTitleSimpleListener mListener;

    public SDTitleSimple(Context context) {
        this(context, null);
    }

    public SDTitleSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 48dp minimum, converted by density and truncated.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        // The left item sits in its own container, so setCustomViewLeft can swap the content
        // without touching the other children.
        mFlLeft = new FrameLayout(context);
        addView(mFlLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mItemLeft = new SDTitleItem(context);
        mItemLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCLickLeft_SDTitleSimple(mItemLeft);
                }
            }
        });
        mFlLeft.addView(mItemLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mItemMiddle = new SDTitleItem(context);
        mItemMiddle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCLickMiddle_SDTitleSimple(mItemMiddle);
                }
            }
        });
        // Centered on the whole bar, not on the space between the side areas.
        addView(mItemMiddle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mLlRight = new LinearLayout(context);
        mLlRight.setOrientation(LinearLayout.HORIZONTAL);
        addView(mLlRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setmListener(SDTitleSimpleListener listener) {
        mListener = listener;
    }

    public void setMiddleTextTop(String text) {
        mItemMiddle.setTextTop(text);
    }

    /**
     * Bolds only the top line, through the package-private field.
     */
    public void setMiddleTextTopBold() {
        mItemMiddle.mTvTop.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * After setCustomViewLeft replaces the left content, this still updates mItemLeft, but that
     * item is no longer shown.
     */
    public void setLeftImageLeft(int resId) {
        mItemLeft.setImageLeft(resId);
    }

    /**
     * 用view替换左边的内容，null时左边为空
     */
    public void setCustomViewLeft(View view) {
        // Null leaves the left slot empty.
        mFlLeft.removeAllViews();
        if (view != null) {
            mFlLeft.addView(view);
        }
    }

    /**
     * 重新创建count个右边的项
     */
    public void initRightItem(int count) {
        // Old items are discarded, so earlier references from getItemRight point to detached
        // views; after initRightItem(2) then initRightItem(1), only index 0 exists.
        mLlRight.removeAllViews();
        mListItemRight.clear();
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each listener captures its own index.
            final int index = i;
            final SDTitleItem item = new SDTitleItem(getContext());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCLickRight_SDTitleSimple(item, index);
                    }
                }
            });
            // Added left to right, so index 0 is the leftmost right item.
            mLlRight.addView(item, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mListItemRight.add(item);
        }
    }

    /**
     * Valid indexes are 0 to count-1 from the last initRightItem; anything else throws
     * IndexOutOfBoundsException.
     */
    public SDTitleItem getItemRight(int index) {
        return mListItemRight.get(index);
    }

    public interface SDTitleSimpleListener {
        void onCLickLeft_SDTitleSimple(SDTitleItem v);

        void onCLickMiddle_SDTitleSimple(SDTitleItem v);

        void onCLickRight_SDTitleSimple(SDTitleItem v, int index);
    }
}
