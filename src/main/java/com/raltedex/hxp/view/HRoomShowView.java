/*
 * Shows one game entry in a live room as a pulsing image button. init finds the image, sends its
 * taps to the ClickListener, and starts a scale animation that repeats without end. bindData
 * stores the model and list position that a tap reports back. It then loads the picture through
 * Glide and sizes the view to 50dp wide, keeping the bitmap's aspect ratio. The shared state is
 * just the model, position and listener fields, which bindData and setClickListener write and the
 * click handler reads.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.appview.room.RoomView;

public class HRoomShowView extends RoomView {

    private ImageView image;
    private HLiveGameModel model;
    private int position;
    /**
     * This listener receives taps on the image. It holds whatever was last passed to
     * setClickListener.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HRoomShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HRoomShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HRoomShowView(Context context) {
        super(context);
        init();
    }

    @Override
    protected int onCreateContentView() {
        return com.raltedex.live.R.layout.h_view_room_show;
    }

    protected void init() {
        image = (ImageView) find(com.lihang.R.id.image);

        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reports the model and position from the latest bindData. Before any
                // bindData, these are null and 0.
                clickListener.onClick(model, position);
            }
        });
        // The image scales between 80% and full size, with the pivot at its own centre (0.5 of
        // width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //无限循环播放
        scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
        // With REVERSE, each 1000 ms pass alternates between growing and shrinking, so one full
        // pulse in and out takes 2 seconds.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(1000);

        image.startAnimation(scaleAnimation);
    }


    public void bindData(HLiveGameModel model, int position) {
        // A null model returns early, so clicks keep reporting the previously bound model and
        // position.
        if (model == null)
            return;
        this.model = model;
        this.position = position;

        // A null image hides the view, and it becomes VISIBLE again only when a later bitmap load
        // succeeds.
        if (model.getImage() == null){
            image.setVisibility(GONE);
        }else {
            Glide.with(getActivity()).asBitmap().load(model.getImage()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The cast requires the image's parent to be a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
                    params.width = SDViewUtil.dp2px(50);
                    // The height keeps the bitmap's aspect ratio. For example, a 200x300 bitmap
                    // gives height = width * 300 / 200, which is 1.5 times the 50dp width. The
                    // multiplication happens before the integer division, so precision is only
                    // lost at the end.
                    params.height = params.width * resource.getHeight() / resource.getWidth();
                    image.setLayoutParams(params);
                    image.setImageBitmap(resource);
                    image.setVisibility(VISIBLE);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * This callback is given the bound game model and its position when the image is tapped.
     */
    public interface ClickListener {
        void onClick(HLiveGameModel model, int position);
    }
}
