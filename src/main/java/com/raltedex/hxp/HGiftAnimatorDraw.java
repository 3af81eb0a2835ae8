/*
 * Draws a sequence of gifts at preset points, driven by a fixed-period looper. Each tick first
 * starts Glide loads for gift icons that have no drawable yet. Once no load is pending, it takes
 * the next point row and draws the gift whose ID matches that row into the container. count starts
 * as the number of point rows and drops by one per consumed row, so points.size() - count indexes
 * the current row. After count reaches zero it keeps counting down for 30 more ticks, then stops
 * the looper and notifies the end; the prods' drawables and failedIcons are the state shared
 * between the Glide callbacks and the tick.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.model.HDrawProd;
import com.raltedex.hxp.view.HDrawLayout;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.live.R;
import com.raltedex.live.appview.animator.GiftAnimatorView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 按坐标点依次绘制礼物的动画
 */
public class HGiftAnimatorDraw extends GiftAnimatorView
{
    /**
     * Used both as the row cursor and, once it goes below zero, as the counter for the closing
     * wait.
     */
    private int count;// 获奖时间点个数，也是动画的执行次数
    private boolean isLoadIconOK;// 礼物图片是否都loading完成

    private List<HDrawProd> icons;// 抽奖的会出现的礼物
    /**
     * Index 2 of each row is compared with getProp_id, and the whole row is passed to drawGift
     * together with the screen width.
     */
    private List<List<Integer>> points;// 坐标参数，分别动画出现时间，x坐标，礼物ID

    private HDrawLayout rl_container;

    private int screenWidth;// 屏幕宽
    /**
     * With the 30-tick tail, the end is notified about 30 × 90 = 2700 ms after the last row is
     * consumed.
     */
    private long period = 90; // 动画间隔：毫秒
    private ISDLooper mLooper;
    /**
     * Keeps a failed prod from being requested again on every tick and from holding back
     * isLoadIconOK forever; membership relies on HDrawProd's equals and hashCode.
     */
    private Set<HDrawProd> failedIcons = new HashSet<>();// 图片加载失败的礼物

    public HGiftAnimatorDraw(Context context, List<HDrawProd> icons, List<List<Integer>> points, int screenWidth)
    {
        super(context);
        this.icons = icons;
        this.points = points;
        this.screenWidth = screenWidth;
        // A null list leaves count at 0, so createAnimator ends the animation without starting the
        // looper.
        if (points != null)
        {
            count = points.size();
        }
    }

    public HGiftAnimatorDraw(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public HGiftAnimatorDraw(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        rl_container = (HDrawLayout) find(R.id.rl_container);
        tv_gift_desc = (TextView) find(R.id.tv_gift_desc);
    }

    /**
     * 创建动画
     */
    @Override
    protected void createAnimator()
    {
        if (count > 0)
        {
            notifyAnimationStart(null);
            // The looper is created lazily and reused; every stop path nulls it, so a later
            // createAnimator builds a fresh one.
            if (mLooper == null)
            {
                mLooper = new SDSimpleLooper();
            }
            mLooper.start(period, mRunnable);
        } else
        {
            notifyAnimationEnd(null);
        }

    }

    private Runnable mRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (count > 0)
            {// 表示当前正在赠送中礼物动画
                if (icons != null)
                {
                    // 设置礼物图片
                    for (final HDrawProd prod : icons)
                    {
                        // Nothing records a request in flight, so the request is repeated on each
                        // tick until the callback either sets the drawable or marks the prod as
                        // failed.
                        if (prod.getGift_drawable() == null && prod.getIcon() != null && !failedIcons.contains(prod))
                        {
                            Glide.with(getActivity()).load(prod.getIcon()).into(new CustomTarget<Drawable>()
                            {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
                                {
                                    // Once the drawable is set, this prod no longer blocks the
                                    // readiness check below.
                                    prod.setGift_drawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder)
                                {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable)
                                {
                                    failedIcons.add(prod);
                                }
                            });
                        }
                    }

                    // Drawing starts only when every prod with a loadable icon has a drawable. One
                    // pending load holds back the whole tick.
                    isLoadIconOK = true;
                    for (HDrawProd prod : icons)
                    {
                        if (prod.getGift_drawable() == null && prod.getIcon() != null && !failedIcons.contains(prod))
                        {
                            isLoadIconOK = false;
                            break;
                        } else
                        {
                            isLoadIconOK = true;
                        }
                    }

                    if (isLoadIconOK)
                    {
                        boolean matched = false;
                        for (HDrawProd prod : icons)
                        {
                            // The current row is points.size() - count: with 5 rows, count 5 reads
                            // row 0 and count 1 reads row 4.
                            if (prod.getProp_id() == points.get(points.size() - count).get(2))
                            {
                                // A matching prod without a drawable (failed load or no icon)
                                // still consumes its row, but nothing is drawn.
                                if (prod.getGift_drawable() != null)
                                {
                                    rl_container.drawGift(prod.getGift_drawable(), points.get(points.size() - count), screenWidth);
                                }
                                count--;
                                matched = true;
                                break;
                            }
                        }
                        // A row whose ID matches no prod is skipped, so count still advances and
                        // the sequence cannot stall on it.
                        if (!matched)
                        {
                            count--;
                        }
                    }
                } else
                {// 如果没拿到奖品数据，关闭动画
                    // Without prize data the animation ends at once, skipping the 30-tick wait.
                    if (mLooper != null)
                    {
                        mLooper.stop();
                        mLooper = null;
                    }
                    notifyAnimationEnd(null);
                }
            } else
            {// 所有礼物已绘制完，再等待30个周期后结束
                count--;
                if (count == -30)
                {
                    if (mLooper != null)
                    {
                        mLooper.stop();
                        mLooper = null;
                    }
                    notifyAnimationEnd(null);
                }
            }
        }

    };

    @Override
    protected void resetView()
    {
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Stops the ticks so the runnable no longer touches the view once it is detached.
        if (mLooper != null)
        {
            mLooper.stop();
            mLooper = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_view_gift_draw;
    }
}
