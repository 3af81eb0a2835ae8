/*
 * Settings menu: a plain list of fixed labels, where the tapped position decides which screen
 * opens. Each tap reads the locally cached user and does nothing if none is stored; some entries
 * pass fields of that user along as extras. The mystery description is fetched again on every
 * resume and passed to the mystery list screen, so it is null until the first ok reply arrives.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raltedex.hxp.HLiveAccountCancelActivity;
import com.raltedex.hxp.HLiveUserHomeReplayActivity;
import com.raltedex.hxp.HLiveWatchHistoryActivity;
import com.raltedex.hxp.HMysteryListActivity;
import com.raltedex.hxp.HSetPrivacyActivity;
import com.raltedex.hxp.act.AccountManageActivity;
import com.raltedex.hxp.act.ChildrenDescActivity;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserModel;

/**
 * 设置：账号、提现、邀请人、隐私、神秘人、账号管理、回放、观看历史、青少年模式、注销账号
 */
public class LiveSettingActivity extends BaseTitleActivity
{
    /**
     * Order matters: clickItem maps positions 0 to 8 to these labels in this order, and any other
     * position, here only the last label, opens account cancellation. Adding or reordering labels
     * means changing that switch too.
     */
    private static final String[] ITEMS = {"账号与安全", "提现", "邀请人", "隐私设置", "神秘人", "账号管理", "我的回放", "观看历史", "青少年模式", "注销账号"};

    /**
     * Taken from the latest ok user info reply; null before one arrives.
     */
    private String mysteryDesc;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("设置");
        ListView lv_setting = findViewById(R.id.lv_setting);
        lv_setting.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ITEMS));
        lv_setting.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                clickItem(position);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Fetched again on each resume, so a change made on another screen is picked up when the
        // user returns here.
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    mysteryDesc = actModel.getMystery_desc();
                }
            }
        });
    }

    private void clickItem(int position)
    {
        // Uses the locally cached user; when none is stored, the tap is ignored.
        UserModel user = UserModelDao.query();
        if (user == null)
        {
            return;
        }
        Intent intent;
        switch (position)
        {
            case 0:
                intent = new Intent(this, LiveAccountCenterActivity2.class);
                intent.putExtra(LiveAccountCenterActivity2.EXTRA_PHONE, user.getMobile());
                break;
            case 1:
                intent = new Intent(this, ApplyCashActivity.class);
                break;
            case 2:
                intent = new Intent(this, LiveUserEditInviterActivity.class);
                intent.putExtra(LiveUserEditInviterActivity.EXTRA_CODE, user.getInviter());
                break;
            case 3:
                intent = new Intent(this, HSetPrivacyActivity.class);
                // The four privacy flags are sent as short extras under these exact keys, so the
                // receiving screen has to read them as short values.
                intent.putExtra("diamondStatus", (short) user.getDiamond_privacy());
                intent.putExtra("contributionStatus", (short) user.getContribution_privacy());
                intent.putExtra("foucsStatus", (short) user.getFoucs_privacy());
                intent.putExtra("fansStatus", (short) user.getFans_privacy());
                break;
            case 4:
                intent = new Intent(this, HMysteryListActivity.class);
                intent.putExtra("mystery_desc", mysteryDesc);
                break;
            case 5:
                intent = new Intent(this, AccountManageActivity.class);
                break;
            case 6:
                intent = new Intent(this, HLiveUserHomeReplayActivity.class);
                break;
            case 7:
                intent = new Intent(this, HLiveWatchHistoryActivity.class);
                break;
            case 8:
                intent = new Intent(this, ChildrenDescActivity.class);
                break;
            // Covers position 9, the cancel-account label.
            default:
                intent = new Intent(this, HLiveAccountCancelActivity.class);
                break;
        }
        startActivity(intent);
    }
}
