/*
 * Inline image span that loads one drawable from a resource id chosen by the subclass,
 * bottom-aligned with the text. The drawable is created lazily on first getDrawable, then cached
 * and reused for every later call. Its intrinsic size is applied only while its bounds are still
 * empty. Subclasses supply the id and may adjust the drawable through the hook before each return.
 */
package com.raltedex.live.span;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 图片span，显示getDefaultDrawableResId()的图；返回前交给beforeReturnDrawable设置大小
 */
public abstract class SDNetImageSpan extends DynamicDrawableSpan
{
    private final TextView mTextView;
    /**
     * Cached after the first successful load. It stays null if the subclass returns 0.
     */
    private Drawable mDrawable;

    public SDNetImageSpan(TextView textView)
    {
        // ALIGN_BOTTOM places the image's bottom at the bottom of the line rather than on the text
        // baseline.
        super(ALIGN_BOTTOM);
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable()
    {
        // The drawable is loaded once through the TextView's context. Later calls reuse it, so the
        // resource id is read only while loading has not yet succeeded.
        if (mDrawable == null)
        {
            int resId = getDefaultDrawableResId();
            // Zero means no image. The span then returns null and retries the lookup on the next
            // call.
            if (resId != 0)
            {
                mDrawable = ContextCompat.getDrawable(mTextView.getContext(), resId);
            }
        }
        // Bounds are set only while empty, so a size applied in beforeReturnDrawable on an earlier
        // call is not reset.
        if (mDrawable != null && mDrawable.getBounds().isEmpty())
        {
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
        // The hook runs on every call, even when the drawable is null, so overrides must handle
        // null.
        beforeReturnDrawable(mDrawable);
        return mDrawable;
    }

    protected void beforeReturnDrawable(Drawable drawable)
    {
    }

    /**
     * Return a drawable resource id, or 0 for no image.
     */
    protected abstract int getDefaultDrawableResId();
}
