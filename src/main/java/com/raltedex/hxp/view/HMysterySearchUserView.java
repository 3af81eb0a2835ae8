/*
 * Search results for mystery users. search sends the keyword to the server and fills a list view
 * through a model list shared with the adapter. An empty-state text shows when nothing is found.
 * Only replies for the most recent keyword are applied. Item clicks go straight to the adapter's
 * listener.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.hxp.adapter.HMysteryUserModelAdapter;
import com.raltedex.hxp.model.HUser_mystery_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 神秘人搜索结果：按关键字请求神秘人列表并显示，点击回调OnItemClickListener
 */
public class HMysterySearchUserView extends SDAppView {
    /**
     * Shared with the adapter; results are written into it in place.
     */
    private final List<UserModel> listModel = new ArrayList<>();
    private HMysteryUserModelAdapter adapter;
    private TextView tv_empty;
    /**
     * The latest searched keyword; a reply is applied only if its keyword still matches this
     * value.
     */
    private String mKeyword;

    public HMysterySearchUserView(Context context) {
        super(context);
        init();
    }

    public HMysterySearchUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ListView lv_content = new ListView(getContext());
        addView(lv_content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv_empty = new TextView(getContext());
        tv_empty.setText("没有找到相关用户");
        tv_empty.setGravity(Gravity.CENTER);
        tv_empty.setPadding(0, SDViewUtil.dp2px(40), 0, 0);
        addView(tv_empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        SDViewUtil.setGone(tv_empty);

        adapter = new HMysteryUserModelAdapter(2, listModel, getActivity());
        lv_content.setAdapter(adapter);
    }

    public void setOnItemClickListener(HMysteryUserModelAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void search(String keyword) {
        // Empty input shows a toast and sends no request, so the previous results stay.
        if (TextUtils.isEmpty(keyword)) {
            SDToast.showToast("请输入搜索内容");
            return;
        }
        mKeyword = keyword;
        CommonInterface.requestMystery(1, keyword, new AppRequestCallback<HUser_mystery_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // Comparing with mKeyword drops a late reply for an older search. For example,
                // after searching "a" and then "ab", the "a" reply is ignored if it arrives last.
                // Searching the same keyword twice accepts both replies.
                if (actModel.isOk() && keyword.equals(mKeyword)) {
                    // A null list is treated as no results, which also clears the list and shows
                    // the empty text.
                    List<UserModel> list = actModel.getList() != null ? actModel.getList() : new ArrayList<UserModel>();
                    SDViewUtil.updateAdapterByList(listModel, list, adapter, false);
                    if (list.isEmpty()) {
                        SDViewUtil.setVisible(tv_empty);
                    } else {
                        SDViewUtil.setGone(tv_empty);
                    }
                }
            }
        });
    }
}
