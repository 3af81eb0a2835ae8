/*
 * Shows a user's profile as label and value rows in a one-column grid. The rows are built once in
 * init from the App_user_homeActModel stored under EXTRA_OBJ in the fragment arguments.
 */
package com.raltedex.live.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.hybrid.fragment.BaseFragment;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页的资料页：参数 extra_obj 是 App_user_homeActModel
 */
public class LiveUserHomeLeftFragment extends BaseFragment
{
    public static final String EXTRA_OBJ = "extra_obj";

    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_user_home_left;
    }

    @Override
    protected void init()
    {
        super.init();
        App_user_homeActModel model = getArguments() == null ? null : (App_user_homeActModel) getArguments().getSerializable(EXTRA_OBJ);
        // With no arguments, no model or no user inside it, init returns and the grid is left
        // without an adapter.
        if (model == null || model.getUser() == null)
        {
            return;
        }
        UserModel user = model.getUser();
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"ID", user.getShowId()});
        rows.add(new String[]{"昵称", user.getNick_name()});
        // Sex 1 reads 男, 2 reads 女, and any other value, such as 0, reads 保密.
        rows.add(new String[]{"性别", user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "保密"});
        rows.add(new String[]{"等级", String.valueOf(user.getUser_level())});
        // An empty signature shows the same placeholder text that the own-profile tab uses.
        rows.add(new String[]{"签名", TextUtils.isEmpty(user.getSignature()) ? "TA很懒，什么都没说" : user.getSignature()});
        // The 认证 row is appended only for a non-empty verification text, so the list has five or
        // six rows.
        if (!TextUtils.isEmpty(user.getV_explain()))
        {
            rows.add(new String[]{"认证", user.getV_explain()});
        }
        SDGridLinearLayout gll_info = (SDGridLinearLayout) findViewById(R.id.gll_info);
        gll_info.setColNumber(1);
        gll_info.setAdapter(new SDSimpleAdapter<String[]>(rows, getActivity())
        {
            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent)
            {
                // Every row uses the platform two-line item layout; bindData puts the label in
                // text1 and the value in text2.
                return android.R.layout.simple_list_item_2;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, String[] model)
            {
                SDViewBinder.setTextView((TextView) convertView.findViewById(android.R.id.text1), model[0]);
                SDViewBinder.setTextView((TextView) convertView.findViewById(android.R.id.text2), model[1]);
            }
        });
    }
}
