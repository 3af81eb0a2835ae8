/*
 * Opens a private chat screen by inflating its view binding and handing the user id from the
 * intent to the chat view, which does the rest of the work.
 */
package com.raltedex.live.activity;

import android.os.Bundle;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.live.databinding.ActLivePrivateChatBinding;

/**
 * 和 extra_user_id 的私聊
 */
public class LivePrivateChatActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActLivePrivateChatBinding binding = ActLivePrivateChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extra is absent, getStringExtra returns null and that null is what setUserId
        // receives.
        binding.viewPrivateChat.setUserId(getIntent().getStringExtra(EXTRA_USER_ID));
    }
}
