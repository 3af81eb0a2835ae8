/*
 * Lists the posts under one topic as two pages, a hot feed and a new feed, each an HDynamicView
 * switched by a tab indicator over a ViewPager. Results returned from a post's detail screen go
 * back to the page that opened it, chosen by request code. Leaving the screen stops video in both
 * pages.
 */
package com.raltedex.hxp.dynamic;

import android.content.Intent;
import android.os.Bundle;

import com.raltedex.hxp.utils.HIndicatorUtil;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.databinding.HActTopicDynamicBinding;

/**
 * 话题 extra_topic_id（extra_topic_name）下的动态：最热、最新两页
 */
public class TopicDynamicActivity extends BaseActivity
{
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    public static final String EXTRA_TOPIC_NAME = "extra_topic_name";

    private HDynamicView viewHot;
    private HDynamicView viewNew;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HActTopicDynamicBinding binding = HActTopicDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing topic id falls back to 0.
        int topicId = getIntent().getIntExtra(EXTRA_TOPIC_ID, 0);
        SDViewBinder.setTextView(binding.tvContent, getIntent().getStringExtra(EXTRA_TOPIC_NAME));
        SDViewUtil.setGone(binding.ivImage);
        // The two pages differ only in the from value passed before init.
        viewHot = new HDynamicView(this).setFrom("remen").setTopicId(topicId).init();
        viewNew = new HDynamicView(this).setFrom("xinxian").setTopicId(topicId).init();
        HIndicatorUtil.bind(this, binding.magicIndicator, binding.viewPager, new String[]{"最热", "最新"}, viewHot, viewNew);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two feed codes are ignored. A missing position extra falls
        // back to 0.
        HDynamicView view = requestCode == HDynamicAdapter.REQUEST_CODE_REMEN ? viewHot : requestCode == HDynamicAdapter.REQUEST_CODE_XINXIAN ? viewNew : null;
        if (view != null && resultCode == RESULT_OK && data != null)
        {
            // A delete result removes the row at that position; any other OK result replaces the
            // row with the returned bean.
            if (data.getBooleanExtra("extra_delete_success", false))
            {
                view.notifyItemDelete(data.getIntExtra("position", 0));
            } else
            {
                view.notifyItemChange((HDynamicBean) data.getSerializableExtra("extra_bean"), data.getIntExtra("position", 0));
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Both pages are stopped because either one may hold the playing video.
        viewHot.stopPlayVideo();
        viewNew.stopPlayVideo();
    }
}
