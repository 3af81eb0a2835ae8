/*
 * Builds a vertical orange-red panel in code that shows a round avatar, a name line, a result line
 * and a close label, and lets the caller fill them in. The constructor creates the child views in
 * display order. The setters then fill the avatar and name from a user, set the result text and
 * attach the close listener.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

/**
 * 拆开的红包：发红包的人、抢到的结果、关闭
 */
public class LiveRedEnvelopeOpenView extends BaseAppView
{
    private final CircleImageView iv_head;
    private final TextView tv_name;
    private final TextView tv_info;
    private final TextView tv_close;

    public LiveRedEnvelopeOpenView(Context context)
    {
        super(context);
        // The layout is built in code, not inflated; children show top to bottom in the order they
        // are added: avatar, name, info, close.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFD84315);
        int padding = SDViewUtil.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        iv_head = new CircleImageView(context);
        root.addView(iv_head, new LinearLayout.LayoutParams(SDViewUtil.dp2px(60), SDViewUtil.dp2px(60)));
        tv_name = createText(root, 16);
        tv_info = createText(root, 20);
        tv_close = createText(root, 14);
        tv_close.setText("关闭");
        addView(root);
    }

    /**
     * Makes a white label, sized in sp because setTextSize with one argument uses sp, gives it 8dp
     * of top padding to space it from the view above, and appends it to root.
     */
    private TextView createText(LinearLayout root, int size)
    {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(size);
        textView.setPadding(0, SDViewUtil.dp2px(8), 0, 0);
        root.addView(textView);
        return textView;
    }

    /**
     * A null user leaves whatever avatar was shown before instead of clearing it.
     */
    public void setIvEnvelopeOpenHead(UserModel user)
    {
        if (user != null)
        {
            GlideUtil.loadHeadImage(user.getHead_image()).into(iv_head);
        }
    }

    /**
     * A null user leaves the name line unchanged.
     */
    public void setTvEnvelopeOpenName(UserModel user)
    {
        if (user != null)
        {
            tv_name.setText(user.getNick_name() + "的红包");
        }
    }

    public void setTvInfo(String info)
    {
        tv_info.setText(info);
    }

    /**
     * The close label itself is the click target; this view does not hide itself, so the listener
     * has to handle dismissal.
     */
    public void setCloseClickListener(OnClickListener listener)
    {
        tv_close.setOnClickListener(listener);
    }
}
