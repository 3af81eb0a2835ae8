/*
 * Row view for one watch history entry: each constructor inflates the layout and finds its views
 * through init, and setModel fills them from an HWatchHistoryModel. The avatar loads through Glide
 * with rounded corners, falling back to the nopic drawable on error, and live_in picks a live or
 * resting icon, label and color. A null model hides the row.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.HWatchHistoryModel;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.BaseAppView;

public class HItemWatchHistorySingle extends BaseAppView {
    private ImageView iv_head;
    private ImageView iv_status;
    private TextView tv_nick_name;
    private TextView tv_live;
    private TextView tv_date;
    private TextView tv_signature;
    private HWatchHistoryModel model;

    public HItemWatchHistorySingle(Context context) {
        super(context);
        init();
    }

    public HItemWatchHistorySingle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HItemWatchHistorySingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs in every constructor, so setModel can be called as soon as the view exists.
     */
    protected void init() {
        setContentView(R.layout.h_item_watch_history_single);
        iv_head = (ImageView) find(R.id.iv_head);
        iv_status = (ImageView) find(R.id.iv_status);
        tv_nick_name = (TextView) find(R.id.tv_nick_name);
        tv_signature = (TextView) find(R.id.tv_signature);
        tv_live = (TextView) find(R.id.tv_live);
        tv_date = (TextView) find(R.id.tv_date);
    }

    public HWatchHistoryModel getModel() {
        return model;
    }

    public void setModel(HWatchHistoryModel model) {
        this.model = model;
        if (model != null) {
            Glide.with(getActivity()).load(model.getHead_image())
                    .transform(new HGlideRoundTransform(5))
                    .error(R.drawable.nopic)
                    .into(iv_head);
            // Only live_in equal to 1 counts as live; any other value shows the resting state in
            // h_black999.
            if (model.getLive_in()==1){
                iv_status.setImageResource(R.drawable.h_ic_history_live);
                tv_live.setText("直播中");
                tv_live.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            }else {
                iv_status.setImageResource(R.drawable.h_ic_history_nolive);
                tv_live.setText("休息中");
                tv_live.setTextColor(getActivity().getResources().getColor(R.color.h_black999));
            }
            // A null or empty signature is replaced by a fixed placeholder, so the field never
            // shows blank.
            if (model.getSignature()!=null && !model.getSignature().isEmpty()){
                SDViewBinder.setTextView(tv_signature,model.getSignature());
            }else {
                SDViewBinder.setTextView(tv_signature,"这家伙很懒，什么都没有写。");
            }

            SDViewBinder.setTextView(tv_nick_name, model.getNick_name());
            SDViewBinder.setTextView(tv_date, model.getTime());
        } else {
            // GONE removes the row from layout, and nothing in setModel makes it visible again.
            SDViewUtil.setGone(this);
        }
    }
}
