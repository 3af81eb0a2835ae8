/*
 * Shows the removal history screen, titled 解除记录, with one tab. It reuses the invite screen's
 * layout and RelationInviteHisView, built here with 3 instead of 1 or 2.
 */
package com.raltedex.hxp.act;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.utils.HIndicatorUtil;
import com.raltedex.hxp.view.RelationInviteHisView;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 亲密关系解除记录
 */
public class RelationRemoveHisActivity extends BaseTitleActivity
{
    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_act_relation_his;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("解除记录");
        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Only one title and one view are passed, so the indicator has a single tab.
        HIndicatorUtil.bind(this, magicIndicator, viewPager, new String[]{"解除记录"}, new RelationInviteHisView(this, 3, true));
    }
}
