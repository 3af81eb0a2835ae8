/*
 * A frame layout that spawns falling diamond images. Each call adds an ImageView at a random
 * horizontal position, animates it falling, spinning and fading, and removes it when the animation
 * ends. Size, position, spin, duration and start delay all come from one shared Random. Children
 * are not clipped, so diamonds can be drawn outside the layout's bounds.
 */
package com.raltedex.hxp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltedex.library.utils.SDViewUtil;

import java.util.Random;

/**
 * 砸中后飘落的钻石：每颗从顶部随机位置落到底部后移除
 */
public class HDiamondLayout extends FrameLayout {
    /**
     * Drawable resource names, looked up at runtime through getIdentifier.
     */
    private static final String[] IMAGE_NAMES = {"h_diamond_fall0", "h_diamond_fall1", "h_diamond_fall2"};

    private final Random mRandom = new Random();

    public HDiamondLayout(Context context) {
        super(context);
        init();
    }

    public HDiamondLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HDiamondLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
    }

    /**
     * 随机一种钻石图片的drawable名
     */
    public String randomImageName() {
        // Picks one of the three names with equal chance.
        return IMAGE_NAMES[mRandom.nextInt(IMAGE_NAMES.length)];
    }

    /**
     * 加一颗按imageName取图的钻石并让它落下，落完回调listener（可为null）
     */
    public void addFallingDiamond(String imageName, final Animator.AnimatorListener listener) {
        // An unknown name gives id 0 and the call adds nothing; the listener is then never called.
        int resId = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
        if (resId == 0) {
            return;
        }
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        // The side length is 20 to 29 dp.
        int size = SDViewUtil.dp2px(20 + mRandom.nextInt(10));
        // Before the first layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : SDViewUtil.getScreenWidth();
        LayoutParams params = new LayoutParams(size, size);
        // max(1, ...) keeps nextInt's bound positive when the view is no wider than a diamond. For
        // example, width 1080 and size 60 give a margin from 0 to 1019.
        params.leftMargin = mRandom.nextInt(Math.max(1, width - size));
        addView(imageView, params);

        // The fall is at least 200 dp, even when the layout is shorter or not yet measured.
        float distance = Math.max(getHeight(), SDViewUtil.dp2px(200));
        // Starting at -size puts the diamond just above the top edge.
        ObjectAnimator fall = ObjectAnimator.ofFloat(imageView, "translationY", -size, distance);
        fall.setInterpolator(new AccelerateInterpolator());
        // The spin is random, from -360 to 359 degrees.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView, "rotation", 0, mRandom.nextInt(720) - 360);
        ObjectAnimator fade = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0);
        // The fade starts 1 s after the fall begins and runs the full set duration. The set, and
        // the removal below, therefore end 1 s after the fall finishes.
        fade.setStartDelay(1000);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fall, rotate, fade);
        // AnimatorSet.setDuration overrides each child's duration, here 1.5 to 2.5 s.
        set.setDuration(1500 + mRandom.nextInt(1000));
        // A random start delay of up to 0.6 s staggers diamonds added together.
        set.setStartDelay(mRandom.nextInt(600));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view here keeps finished diamonds from piling up as children.
                removeView(imageView);
            }
        });
        if (listener != null) {
            // The caller's listener receives every event of the set, not just the end.
            set.addListener(listener);
        }
        set.start();
    }
}
