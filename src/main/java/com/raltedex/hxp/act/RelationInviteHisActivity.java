/*
 * Shows the invite history screen, titled 邀请记录, with two tabs, 收到的 and 发出的. init hands the
 * indicator, the pager, the tab titles and one RelationInviteHisView per tab to
 * HIndicatorUtil.bind.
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
 * 亲密关系邀请记录：收到的、发出的
 */
public class RelationInviteHisActivity extends BaseTitleActivity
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
        mTitle.setMiddleTextTop("邀请记录");
        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The titles and views are listed in the same order, so the first title goes with the view
        // built with 1 and the second with the view built with 2.
        HIndicatorUtil.bind(this, magicIndicator, viewPager, new String[]{"收到的", "发出的"},
                new RelationInviteHisView(this, 1, true), new RelationInviteHisView(this, 2, true));
    }
}
