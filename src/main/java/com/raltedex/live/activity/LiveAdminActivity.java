/*
 * Shows the room's admin list. init puts an empty adapter on the list and requests the list once.
 * On an ok result it fills the adapter and writes the count into the header; otherwise it shows
 * the server's tip and leaves the list empty.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserModelAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_listActModel;

/**
 * 直播间管理员列表
 */
public class LiveAdminActivity extends BaseTitleActivity
{
    private TextView tv_number;
    private LiveUserModelAdapter adapter;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_user_admin;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("管理员列表");
        tv_number = findViewById(R.id.tv_number);
        ListView list_admin = findViewById(R.id.list_admin);
        // The adapter starts with no data, so the list stays empty until the callback fills it.
        adapter = new LiveUserModelAdapter(null, this);
        list_admin.setAdapter(adapter);
        CommonInterface.requestAdminList(new AppRequestCallback<App_user_listActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    adapter.updateData(actModel.getList());
                    // The count is read back from the adapter after updateData, so it matches the
                    // list just given, for example three admins shows "当前管理员（3人）".
                    SDViewBinder.setTextView(tv_number, "当前管理员（" + adapter.getCount() + "人）");
                } else
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }
        });
    }
}
