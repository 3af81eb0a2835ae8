/*
 * Centered popup that shows one lucky box result from LuckyBoxActModel.Data: a title, the gift
 * name, and the gift image loaded with Glide from the gift string. The OK button closes it.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.LuckyBoxActModel;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LuckyBoxResultPopup extends CenterPopupView
{

    private final Activity activity;
    private final LuckyBoxActModel.Data data;

    /**
     * The context is cast to Activity, so it must be one; data is read in onCreate, so it must not
     * be null.
     */
    public LuckyBoxResultPopup(Context context, LuckyBoxActModel.Data data)
    {
        super(context);
        this.activity = (Activity) context;
        this.data = data;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();

        String luck_title = data.getLuck_title();
        String luck_gift_name = data.getLuck_gift_name();
        String luck_gift = data.getLuck_gift();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_text = (TextView) findViewById(R.id.tv_text);
        ImageView iv_gift_icon = (ImageView) findViewById(R.id.iv_gift_icon);
        SDViewBinder.setTextView(tv_title,luck_title);
        SDViewBinder.setTextView(tv_text,luck_gift_name);
        // Glide is bound to the activity, so the image load follows that activity's lifecycle.
        Glide.with(activity).load(luck_gift).into(iv_gift_icon);

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow()
    {
        super.onShow();
    }

    @Override
    protected void onDismiss()
    {
    }

    @Override
    protected int getMaxHeight()
    {
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getMaxWidth()
    {
        // Width is 60% of the window, for example 648 px on a 1080 px window, while height may use
        // the whole window.
        return (int) (XPopupUtils.getWindowWidth(activity) * 0.6f);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.h_lucky_bo_result_popup;
    }
}
