package com.raltedex.hxp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import com.raltedex.hxp.adapter.HMysteryUserModelAdapter;
import com.raltedex.hxp.model.HUser_mystery_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.appview.LiveSearchUserView;
import com.raltedex.live.common.CommonInterface;

/**
 * 搜索可以对其神秘的用户
 */
public class HMysterySearchUserView extends LiveSearchUserView
{
    public HMysterySearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected BaseAdapter createAdapter()
    {
        return new HMysteryUserModelAdapter(0, listModel, getActivity());
    }

    public void setOnItemClickListener(HMysteryUserModelAdapter.OnItemClickListener listener)
    {
        ((HMysteryUserModelAdapter) adapter).setOnItemClickListener(listener);
    }

    @Override
    protected void request(String keyword, final int requestPage)
    {
        CommonInterface.requestMystery(requestPage, keyword, new AppRequestCallback<HUser_mystery_ActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    onData(requestPage, actModel.getList(), actModel.getHas_next());
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                onRequestFinish();
            }
        });
    }
}
