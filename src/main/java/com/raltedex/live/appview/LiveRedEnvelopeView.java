/*
 * An empty BaseAppView subclass whose three constructors only forward to the superclass, so it can
 * be created from code or from layout attributes.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 红包（只作为字段类型）
 */
public class LiveRedEnvelopeView extends BaseAppView
{
    public LiveRedEnvelopeView(Context context)
    {
        super(context);
    }

    public LiveRedEnvelopeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveRedEnvelopeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
