/*
 * Builds a list header with two recommendation sections: a strip of three fixed slots and a grid
 * of round room images. Each constructor calls init, which inflates the layout and caches the
 * section containers, so that has happened before either setter runs. setGiftRecommendModel fills
 * the three slots through bindData, and setRecommendModel rebuilds the grid on every call. An
 * empty list hides its section. Tapping a room image opens a web page, joins a room or opens a
 * user's home page, depending on which fields the model carries.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.utils.XGlide;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.AdImgWebViewActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;

import java.util.List;

public class LiveTabHotHeaderView extends BaseAppView {
    /**
     * prl_giftRecommend and ll_dh_recommend make up the three-slot section, and ll_gf_recommend
     * and gridLayout make up the grid section; each pair is always shown or hidden together.
     */
    private RelativeLayout prl_giftRecommend;
    private LinearLayout ll_dh_recommend;
    private ImageView iv_recommend;
    private TextView tv_recommend;
    private LinearLayout ll_gf_recommend;
    private GridLayout gridLayout;

    public LiveTabHotHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LiveTabHotHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveTabHotHeaderView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates the layout before any lookup, since find only works once the content view exists;
     * the per-slot views of the three-slot section are not cached here and are looked up on each
     * setter call.
     */
    protected void init() {
        setContentView(R.layout.view_live_tab_hot_header);
        gridLayout = (GridLayout) find(R.id.gridLayout);
        prl_giftRecommend = (RelativeLayout) find(R.id.prl_giftRecommend);
        ll_dh_recommend = (LinearLayout) find(R.id.ll_dh_recommend);
        iv_recommend = (ImageView) find(R.id.iv_recommend);
        tv_recommend = (TextView) find(R.id.tv_recommend);
        ll_gf_recommend = (LinearLayout) find(R.id.ll_gf_recommend);
    }

    /**
     * Shows the section with its icon and title and binds entries 0, 1 and 2 to slots 1, 2 and 3.
     * A non-empty list therefore needs at least three entries, and entries past the third are
     * ignored.
     */
    public void setGiftRecommendModel(List<LiveRoomModel> list, String title, String iconUrl) {
        if (SDCollectionUtil.isEmpty(list)) {
            ll_dh_recommend.setVisibility(View.GONE);
            prl_giftRecommend.setVisibility(View.GONE);
        } else {
            prl_giftRecommend.setVisibility(View.VISIBLE);
            ll_dh_recommend.setVisibility(View.VISIBLE);

            Glide.with(getActivity()).load(iconUrl).into(iv_recommend);
            SDViewBinder.setTextView(tv_recommend, title);

            // Slot views are found through this view's hierarchy each time rather than held in
            // fields, so repeated calls rebind the same three slots.
            FrameLayout fl_top1 = (FrameLayout) findViewById(R.id.fl_top1);
            FrameLayout fl_bottom1 = (FrameLayout) findViewById(R.id.fl_bottom1);
            ImageView iv_room_image1 = (ImageView) findViewById(R.id.iv_room_image1);
            ImageView iv_label_image1 = (ImageView) findViewById(R.id.iv_label_image1);
            TextView tv_nickname1 = (TextView) findViewById(R.id.tv_nickname1);

            FrameLayout fl_top2 = (FrameLayout) findViewById(R.id.fl_top2);
            FrameLayout fl_bottom2 = (FrameLayout) findViewById(R.id.fl_bottom2);
            ImageView iv_room_image2 = (ImageView) findViewById(R.id.iv_room_image2);
            ImageView iv_label_image2 = (ImageView) findViewById(R.id.iv_label_image2);
            TextView tv_nickname2 = (TextView) findViewById(R.id.tv_nickname2);

            FrameLayout fl_top3 = (FrameLayout) findViewById(R.id.fl_top3);
            FrameLayout fl_bottom3 = (FrameLayout) findViewById(R.id.fl_bottom3);
            ImageView iv_room_image3 = (ImageView) findViewById(R.id.iv_room_image3);
            ImageView iv_label_image3 = (ImageView) findViewById(R.id.iv_label_image3);
            TextView tv_nickname3 = (TextView) findViewById(R.id.tv_nickname3);

            bindData(1, fl_top1, fl_bottom1, iv_room_image1, iv_label_image1, tv_nickname1, list.get(0));
            bindData(2, fl_top2, fl_bottom2, iv_room_image2, iv_label_image2, tv_nickname2, list.get(1));
            bindData(3, fl_top3, fl_bottom3, iv_room_image3, iv_label_image3, tv_nickname3, list.get(2));
        }
    }

    /**
     * Fills one slot from a model with a rounded cover image, an optional label image, the
     * nickname, a tap handler on the cover and the visibility of the bottom frame.
     */
    private void bindData(int index, FrameLayout fl_top, FrameLayout fl_bottom, ImageView iv_room_image, ImageView iv_label_image, TextView tv_nickname, LiveRoomModel model) {
        ((RequestBuilder) XGlide.load(model.getLive_image()).transform(new HGlideRoundTransform(10))).into(iv_room_image);
        // The label is shown only when a room icon URL exists; otherwise setGone removes it from
        // layout so it takes no space.
        if (!TextUtils.isEmpty(model.getRoom_icon())) {
            SDViewUtil.setVisible(iv_label_image);
            // Loads into a CustomTarget instead of straight into the ImageView so the label's size
            // can be set from the drawable's intrinsic size before it is shown.
            Glide.with(getActivity()).load(model.getRoom_icon())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // label width is 115/375 of the screen, height keeps the image's aspect ratio
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_label_image.getLayoutParams();
                            layoutParams.width = SDViewUtil.getScreenWidth() * 115 / 375;
                            // On a 1080-pixel-wide screen the width is 1080 * 115 / 375 = 331
                            // after integer division, and a 200 by 100 icon then gets a height of
                            // 331 * 100 / 200 = 165.
                            layoutParams.height = layoutParams.width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();

                            iv_label_image.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } else {
            SDViewUtil.setGone(iv_label_image);
        }

        SDViewBinder.setTextView(tv_nickname, model.getNick_name());

        // Destinations are tried in order: a non-empty room URL opens the web view with it, else a
        // non-zero room id joins that room, else a non-empty user id opens that user's home page.
        // A model with none of these ignores the tap.
        iv_room_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(model.getRoom_url())) {
                    Intent intent = new Intent(getActivity(), AdImgWebViewActivity.class);
                    intent.putExtra("extra_url", model.getRoom_url());
                    getActivity().startActivity(intent);
                } else if (model.getRoom_id() != 0) {
                    // The source label is written onto the model itself just before it is handed
                    // to joinRoom.
                    model.setFromWhere("帝皇推荐");
                    AppRuntimeWorker.joinRoom(model, getActivity());
                } else if (!TextUtils.isEmpty(model.getUser_id())) {
                    Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", model.getUser_id());
                    getActivity().startActivity(intent);
                }
            }
        });

        // The bottom frame appears only for models with a user id, the same field the last tap
        // branch depends on.
        if (!TextUtils.isEmpty(model.getUser_id())) {
            fl_bottom.setVisibility(View.VISIBLE);

        } else {
            fl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the grid section and rebuilds its cells, one inflated cell per model. An empty list
     * hides both the title container and the grid.
     */
    public void setRecommendModel(List<LiveRoomModel> list) {
        if (SDCollectionUtil.isEmpty(list)) {
            ll_gf_recommend.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);
        } else {
            ll_gf_recommend.setVisibility(View.VISIBLE);
            gridLayout.setVisibility(View.VISIBLE);
            // Clearing first makes repeated calls replace the cells instead of appending a second
            // set.
            gridLayout.removeAllViews();

            for (int i = 0; i < list.size(); i++) {
                LiveRoomModel model = list.get(i);
                View child = View.inflate(getActivity(), R.layout.h_item_union_recommend, null);
                // Four cells share the screen width minus 10dp. For example, a 1080-pixel screen
                // at 3x density gives (1080 - 30) / 4 = 262 pixels per cell after integer
                // division.
                int cellWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(10)) / 4;
                gridLayout.addView(child, cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                ImageView iv_room_image = (ImageView) child.findViewById(R.id.iv_room_image);
                TextView tv_nickname = (TextView) child.findViewById(R.id.tv_nickname);

                // Grid cells use a circle crop, whereas the three-slot covers use a rounded
                // transform.
                XGlide.load(list.get(i).getLive_image())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_room_image);
                SDViewBinder.setTextView(tv_nickname, model.getNick_name());

                iv_room_image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follows the same destination order as the three-slot covers, with its
                        // own source label on the join branch.
                        if (model.getRoom_url() != null) {
                            Intent intent = new Intent(getActivity(), AdImgWebViewActivity.class);
                            intent.putExtra("extra_url", model.getRoom_url());
                            getActivity().startActivity(intent);
                        } else if (model.getRoom_id() != 0) {
                            model.setFromWhere("官方推荐");
                            AppRuntimeWorker.joinRoom(model, getActivity());
                        } else if (!TextUtils.isEmpty(model.getUser_id())) {
                            Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                            intent.putExtra("extra_user_id", model.getUser_id());
                            getActivity().startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
