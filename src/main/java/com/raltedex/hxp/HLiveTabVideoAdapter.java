/*
 * Binds short-video models into grid cells showing a rounded cover, the title and a formatted like
 * count. Tapping a cell opens TCVodPlayerActivity with the whole adapter list, the tapped
 * position, the current page and a source value of 0. It starts the activity with
 * startActivityForResult using request code START_LIVE_PLAY. The owning view keeps the page in
 * step with its paging through setPage.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hxp.utils.XGlide;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.library.adapter.SDSimpleRecyclerAdapter;
import com.raltedex.library.adapter.viewholder.SDRecyclerViewHolder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.io.Serializable;
import java.util.List;

public class HLiveTabVideoAdapter extends SDSimpleRecyclerAdapter<HVideoInfoModel> {
    /**
     * The request code passed to startActivityForResult when the player is opened from a cell.
     */
    public static final int START_LIVE_PLAY = 120;
    /**
     * Starts at 0 until setPage is called, and is sent to the player with each launch.
     */
    private int page;

    public HLiveTabVideoAdapter(List<HVideoInfoModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public void onBindData(SDRecyclerViewHolder<HVideoInfoModel> holder, int position, HVideoInfoModel model) {
        ImageView iv_video_cover = holder.get(R.id.iv_video_cover);
        TextView tv_nickname = holder.get(R.id.tv_nickname);
        TextView tv_video_like_num = holder.get(R.id.tv_video_like_num);
        PercentLinearLayout item_view0 = holder.get(R.id.item_view0);

        item_view0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (model == null) {
                    SDToast.showToast("数据为空");
                    return;
                }
                // Uses the position captured when this holder was last bound, which becomes the
                // starting index in the list sent to the player.
                startVideoPlay(position);
            }
        });

        if (model != null) {
            SDViewUtil.setVisible(item_view0);

            XGlide.load(model.getVodcover())
                    .transform(new HGlideRoundTransform(10))
                    .into(iv_video_cover);
            SDViewBinder.setTextView(tv_nickname, model.getTitle());
            SDViewBinder.setTextView(tv_video_like_num, model.getLike_count_format0());
        } else {
            SDViewUtil.setGone(item_view0);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    private void startVideoPlay(int position) {
        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
        // The cast requires the list returned by getData to implement Serializable. If it does
        // not, it throws ClassCastException when a cell is tapped.
        intent.putExtra("txlive_info_list", (Serializable) getData());
        intent.putExtra("txlive_info_position", position);
        intent.putExtra("txlive_info_page", page);
        intent.putExtra("txlive_info_from", 0);
        // The result comes back to the activity's onActivityResult under request code
        // START_LIVE_PLAY.
        getActivity().startActivityForResult(intent, START_LIVE_PLAY);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.h_item_live_tab_video;
    }

}
