/*
 * Chat input for the live room. show fills in and reveals the box, and a tap on tv_send trims the
 * text and passes it to sendMsg. sendMsg sends a CustomMsgText to the activity's group. On success
 * the box is cleared and hidden, and the message is posted as an EImOnNewMessages group event, so
 * RoomView subclasses such as RoomMsgView handle it like any received room message.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 直播间聊天输入：发到房间群里，自己发的也显示在消息列表；点外面或返回键时隐藏
 */
public class RoomSendMsgView extends RoomView
{
    private EditText et_content;
    private TextView tv_send;

    public RoomSendMsgView(Context context)
    {
        super(context);
    }

    public RoomSendMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomSendMsgView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_send_msg;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        et_content = find(R.id.et_content);
        tv_send = find(R.id.tv_send);
        // Each view in this list is set to gone once at init; adding an id here hides that view
        // from the input bar.
        int[] unused = {R.id.iv_expression_off, R.id.iv_expression_on, R.id.iv_pop_msg_handle, R.id.ll_pop, R.id.sl_btn, R.id.tv_pop,
                R.id.view_expression};
        for (int id : unused)
        {
            SDViewUtil.setGone(find(id));
        }
        et_content.setHint("说点什么...");
        SDViewBinder.setTextView(tv_send, "发送");
        tv_send.setOnClickListener(this);
    }

    /**
     * 显示输入框，text不为空时填进去
     */
    public void show(String text)
    {
        // A null text keeps whatever is already typed, while an empty string clears the box; the
        // caret is moved to the end of any new text.
        if (text != null)
        {
            et_content.setText(text);
            et_content.setSelection(text.length());
        }
        getVisibilityHandler().setVisible(true);
        // Focus is requested only after the view is made visible, because a view that is not
        // visible cannot take focus.
        et_content.requestFocus();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == tv_send)
        {
            // Surrounding whitespace is trimmed, so input made only of spaces counts as empty and
            // shows a toast instead of sending.
            String text = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(text))
            {
                SDToast.showToast("请输入内容");
                return;
            }
            sendMsg(text);
        }
    }

    /**
     * 把text发到房间群里
     */
    public void sendMsg(String text)
    {
        // Outside a live-room activity there is no group id, so the call returns silently. Empty
        // text is checked here too, because sendMsg is public and can be called without going
        // through the click check.
        if (getLiveActivity() == null || TextUtils.isEmpty(text))
        {
            return;
        }
        final String groupId = getLiveActivity().getGroupId();
        final CustomMsgText msg = new CustomMsgText();
        msg.setText(text);
        IMHelper.sendMsgGroup(groupId, msg, new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
                SDToast.showToast(TextUtils.isEmpty(desc) ? "发送失败" : desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage)
            {
                et_content.setText("");
                getVisibilityHandler().setInvisible(true);
                // The event is marked as a group message whose peer is this same groupId, which is
                // exactly what RoomView.isRoomGroupMsg checks before any subclass sees it.
                EImOnNewMessages event = new EImOnNewMessages();
                event.msg = msg;
                event.timMessage = timMessage;
                event.peer = groupId;
                event.isGroup = true;
                SDEventManager.post(event);
            }
        });
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev)
    {
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed()
    {
        getVisibilityHandler().setInvisible(true);
        return true;
    }
}
