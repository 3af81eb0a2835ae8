/*
 * Shows the dynamics feed of the user whose id arrives in EXTRA_USER_ID, using
 * binding.dynamicView. The id is compared with the locally stored user to pick the title and to
 * decide whether the publish and interaction-message buttons are shown and clickable. Results
 * returned for HDynamicAdapter.REQUEST_CODE_GEREN are applied to the feed as a removal or an
 * update of the row at the returned position. Video playback stops when the screen pauses.
 */
package com.raltedex.hxp.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.databinding.ActivityPersonDynamicBinding;

/**
 * extra_user_id 的动态；自己的动态页可以发布和看互动消息
 */
public class DynamicPersonActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    private ActivityPersonDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // False when no user is stored or the ids differ. A null userId also gives false, because
        // equals is called on the stored id.
        boolean isSelf = UserModelDao.query() != null && UserModelDao.query().getUser_id().equals(userId);
        SDViewBinder.setTextView(binding.tvTitle, isSelf ? "我的动态" : "TA的动态");
        binding.ivBack.setOnClickListener(this);
        // Only the owner gets click handlers on these buttons. For anyone else they are hidden, so
        // onClick never receives them.
        if (isSelf)
        {
            binding.btAdd.setOnClickListener(this);
            binding.ivMsg.setOnClickListener(this);
        } else
        {
            SDViewUtil.setGone(binding.btAdd);
            SDViewUtil.setGone(binding.ivMsg);
        }
        // from and userId are set before init, so init runs with both in place.
        binding.dynamicView.setFrom("geren").setUserId(userId).init();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == binding.ivBack)
        {
            finish();
        } else if (v == binding.btAdd)
        {
            startActivity(new Intent(this, HPubDynamicActivity.class));
        } else if (v == binding.ivMsg)
        {
            startActivity(new Intent(this, HInteractionMsgActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and results without data.
        if (requestCode == HDynamicAdapter.REQUEST_CODE_GEREN && resultCode == RESULT_OK && data != null)
        {
            // A true "extra_delete_success" removes the row. Otherwise "extra_bean" carries the
            // updated item for that row. A missing "position" defaults to 0.
            if (data.getBooleanExtra("extra_delete_success", false))
            {
                binding.dynamicView.notifyItemDelete(data.getIntExtra("position", 0));
            } else
            {
                binding.dynamicView.notifyItemChange((HDynamicBean) data.getSerializableExtra("extra_bean"), data.getIntExtra("position", 0));
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Stops playback when the screen leaves the foreground, so video does not keep playing
        // behind other screens.
        binding.dynamicView.stopPlayVideo();
    }
}
