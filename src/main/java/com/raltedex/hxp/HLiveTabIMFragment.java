/*
 * Shows the conversation list in a fragment padded below the status bar, with its back control
 * hidden. Tapping a conversation with peer "1001" opens the interaction message screen; any other
 * peer opens a private chat with that peer's id.
 */
package com.raltedex.hxp;

import android.content.Intent;
import android.view.View;

import com.raltedex.hxp.dynamic.HInteractionMsgActivity;
import com.raltedex.hybrid.fragment.BaseFragment;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LivePrivateChatActivity;
import com.raltedex.live.appview.LiveChatC2CNewView;
import com.raltedex.live.model.LiveConversationListModel;

public class HLiveTabIMFragment extends BaseFragment
{
    private LiveChatC2CNewView liveChatC2CNewView;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_frag_live_tab_im;
    }

    @Override
    protected void init()
    {
        super.init();
        findViewById(R.id.root).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);
        liveChatC2CNewView = (LiveChatC2CNewView) findViewById(R.id.liveChatC2CNewView);
        liveChatC2CNewView.hideRl_back();
        liveChatC2CNewView.setOnChatItemClickListener(new LiveChatC2CNewView.OnChatItemClickListener()
        {
            @Override
            public void onChatItemClickListener(LiveConversationListModel model)
            {
                Intent intent;
                // The constant comes first in the comparison, so a null peer falls through to the
                // private-chat branch instead of throwing.
                if ("1001".equals(model.getPeer()))
                {
                    intent = new Intent(getActivity(), HInteractionMsgActivity.class);
                } else
                {
                    intent = new Intent(getActivity(), LivePrivateChatActivity.class);
                    intent.putExtra("extra_user_id", model.getPeer());
                }
                startActivity(intent);
            }
        });
        // Data is requested only after the click listener is set, so every loaded row opens a
        // screen when tapped.
        liveChatC2CNewView.requestData();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
    }
}
