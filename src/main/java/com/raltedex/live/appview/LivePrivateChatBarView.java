/*
 * Text-only input bar for private chat. init inflates the layout through view binding, hides the
 * voice, keyboard, record, emoji and more controls, and shows the send button. A tap on send trims
 * the input; if nothing is left it shows a toast and stops. Otherwise it passes the text to the
 * OnSendListener and clears the box.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.databinding.ViewLivePrivateChatBarBinding;

/**
 * 私聊输入栏：输入文字发送（语音、表情、更多没有接入）
 */
public class LivePrivateChatBarView extends BaseAppView
{
    private ViewLivePrivateChatBarBinding binding;
    private OnSendListener onSendListener;

    public LivePrivateChatBarView(Context context)
    {
        super(context);
        init();
    }

    public LivePrivateChatBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LivePrivateChatBarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init()
    {
        binding = ViewLivePrivateChatBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        SDViewUtil.setGone(binding.ivVoice);
        SDViewUtil.setGone(binding.ivKeyboard);
        SDViewUtil.setGone(binding.tvRecord);
        SDViewUtil.setGone(binding.ivShowExpression);
        SDViewUtil.setGone(binding.ivHideExpression);
        SDViewUtil.setGone(binding.ivMore);
        SDViewUtil.setVisible(binding.tvSend);
        binding.tvSend.setOnClickListener(this);
    }

    public void setOnSendListener(OnSendListener onSendListener)
    {
        this.onSendListener = onSendListener;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == binding.tvSend)
        {
            // Trimming makes input of only spaces count as empty, and "  hi " is sent as "hi".
            String text = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text))
            {
                SDToast.showToast("请输入内容");
                // Returning here leaves whatever the user typed in the box.
                return;
            }
            if (onSendListener != null)
            {
                onSendListener.onSend(text);
            }
            // The box is cleared even when no listener is set, in which case the text goes
            // nowhere.
            binding.etContent.setText("");
        }
    }

    public interface OnSendListener
    {
        void onSend(String text);
    }
}
