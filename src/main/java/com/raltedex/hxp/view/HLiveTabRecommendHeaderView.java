/*
 * Header for the recommend list: a rotating banner plus two fixed ad images, all hidden until
 * setLiveBannerModel supplies data. Banner images come from each model's img field. The banner
 * list is kept so that a click position maps back to its model. Every click goes through open,
 * which asks the model for an Intent and starts it from the host activity.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.HGlideImageLoader;
import com.raltedex.hxp.model.HLiveActiveModel;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页列表头：轮播广告和两张固定广告，点击按HLiveActiveModel.parseType打开
 */
public class HLiveTabRecommendHeaderView extends SDAppView {
    private Banner banner;
    private ImageView iv_1;
    private ImageView iv_2;

    /**
     * Kept in step with the images given to the banner, so a click position indexes the same
     * model.
     */
    private List<HLiveActiveModel> listBanner = new ArrayList<>();

    public HLiveTabRecommendHeaderView(Activity activity) {
        super(activity);
        setContentView(R.layout.view_live_tab_recommend_header);
        banner = find(R.id.banner);
        iv_1 = find(R.id.iv_1);
        iv_2 = find(R.id.iv_2);

        // Sized for a banner width of the screen minus 20 dp, at a 5:2 ratio. For example, a
        // 1080px screen at density 3 gives a width of 1020 and a height of 408.
        int width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(20);
        SDViewUtil.setHeight(banner, width * 2 / 5);
        banner.setImageLoader(new HGlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions outside the current list are ignored.
                if (position >= 0 && position < listBanner.size()) {
                    open(listBanner.get(position));
                }
            }
        });
        // The two side-by-side images share the width left after 30 dp of spacing, each at 5:2. At
        // 1080px and density 3, each is 495 by 198.
        int fixedWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)) / 2;
        SDViewUtil.setSize(iv_1, fixedWidth, fixedWidth * 2 / 5);
        SDViewUtil.setSize(iv_2, fixedWidth, fixedWidth * 2 / 5);
        iv_1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv_2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SDViewUtil.setGone(banner);
        SDViewUtil.setGone(iv_1);
        SDViewUtil.setGone(iv_2);
    }

    public void setLiveBannerModel(List<HLiveActiveModel> listBanner, List<HLiveActiveModel> listFixed) {
        // A null banner list is replaced by an empty one, so the click handler never sees null.
        this.listBanner = listBanner != null ? listBanner : new ArrayList<HLiveActiveModel>();
        if (this.listBanner.isEmpty()) {
            SDViewUtil.setGone(banner);
        } else {
            SDViewUtil.setVisible(banner);
            List<String> images = new ArrayList<>();
            for (HLiveActiveModel model : this.listBanner) {
                images.add(model.getImg());
            }
            banner.setImages(images).start();
        }
        bindFixed(iv_1, listFixed, 0);
        bindFixed(iv_2, listFixed, 1);
    }

    private void bindFixed(ImageView imageView, List<HLiveActiveModel> listFixed, int index) {
        // A missing entry hides the image and drops its old click listener, so an ad from earlier
        // data can no longer be opened.
        if (listFixed == null || listFixed.size() <= index) {
            SDViewUtil.setGone(imageView);
            imageView.setOnClickListener(null);
            return;
        }
        final HLiveActiveModel model = listFixed.get(index);
        SDViewUtil.setVisible(imageView);
        Glide.with(getContext()).load(model.getImg())
                .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5), GlideRoundedCornersTransform.CornerType.ALL))
                .placeholder(R.mipmap.h_cover_img_def)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(model);
            }
        });
    }

    private void open(HLiveActiveModel model) {
        Activity activity = getActivity();
        if (model == null || activity == null) {
            return;
        }
        // parseType decides the target; a null Intent means there is nothing to open.
        Intent intent = model.parseType(activity);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
