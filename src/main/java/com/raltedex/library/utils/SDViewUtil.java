/*
 * Collects static view helpers: dp conversion, screen metrics, measuring, visibility, layout
 * params and margins, animation reset, moving views between parents and refreshing list adapters.
 * Metrics come from Resources.getSystem(), so they describe the whole display rather than any one
 * context's configuration. Size, weight and margin setters write into the view's existing
 * LayoutParams and assign them back with setLayoutParams so the change is applied at the next
 * layout pass.
 */
package com.raltedex.library.utils;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.raltedex.library.adapter.SDSimpleAdapter;

import java.util.List;

public class SDViewUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds to nearest: 15dp at density 1.5 is 22.5, giving
        // 23px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthPercent(float percent) {
        // percent is a fraction: 0.5 of a 1080px width gives 540.
        return (int) (getScreenWidth() * percent);
    }

    public static int getScreenHeightPercent(float percent) {
        return (int) (getScreenHeight() * percent);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Finds the platform status bar height by resource name; when it is not found, the result
        // is 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 按高度等比缩放后的宽度
     */
    public static int getScaleWidth(int width, int height, int scaleHeight) {
        // Integer math with multiplication first: width 400, height 300 and scaleHeight 150 give
        // 200. A zero height gives 0 instead of dividing by zero.
        return height == 0 ? 0 : width * scaleHeight / height;
    }

    /**
     * 未布局时按内容测量
     */
    public static int getWidth(View view) {
        int width = view.getWidth();
        // Before layout the width is 0, so the view is measured for its content size instead.
        if (width <= 0) {
            measureView(view);
            width = view.getMeasuredWidth();
        }
        return width;
    }

    public static int getHeight(View view) {
        int height = view.getHeight();
        // Same fallback as getWidth, for height.
        if (height <= 0) {
            measureView(view);
            height = view.getMeasuredHeight();
        }
        return height;
    }

    private static void measureView(View view) {
        // UNSPECIFIED with size 0 imposes no limit, so the measured size is what the content
        // wants.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setVisible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void setGone(View view) {
        setVisibility(view, View.GONE);
    }

    public static void setInvisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    private static void setVisibility(View view, int visibility) {
        // Null views are skipped, and so are views already in the requested state.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    private static ViewGroup.LayoutParams getLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without a parent may have no params yet; wrap-content margin params give the
        // setters something to write into.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }

    public static void setWidth(View view, int width) {
        // Keeps the current height, which is WRAP_CONTENT when the view had no params.
        setSize(view, width, getLayoutParams(view).height);
    }

    public static void setHeight(View view, int height) {
        // Keeps the current width, which is WRAP_CONTENT when the view had no params.
        setSize(view, getLayoutParams(view).width, height);
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams(view);
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setWidthWeight(View view, float weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            // Width 0 with a weight lets the parent LinearLayout share out the leftover space;
            // views in other parents are left unchanged.
            params.width = 0;
            ((LinearLayout.LayoutParams) params).weight = weight;
            view.setLayoutParams(params);
        }
    }

    public static void setWidthWrapContent(View view) {
        ViewGroup.LayoutParams params = getLayoutParams(view);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The weight must be cleared too, or the parent LinearLayout would still stretch the view.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = 0;
        }
        view.setLayoutParams(params);
    }

    public static MarginLayoutParams getMarginLayoutParams(View view) {
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        // Null for a null view, missing params, or params without margins; the margin setters then
        // do nothing.
        return params instanceof MarginLayoutParams ? (MarginLayoutParams) params : null;
    }

    public static void setMarginLeft(View view, int margin) {
        MarginLayoutParams params = getMarginLayoutParams(view);
        if (params != null) {
            params.leftMargin = margin;
            // Reassigning the params applies the new margin.
            view.setLayoutParams(params);
        }
    }

    public static void setMarginTop(View view, int margin) {
        MarginLayoutParams params = getMarginLayoutParams(view);
        if (params != null) {
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottom(View view, int margin) {
        MarginLayoutParams params = getMarginLayoutParams(view);
        if (params != null) {
            params.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setPaddingRight(View view, int padding) {
        // Keeps the other three paddings.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    /**
     * 还原动画改变过的属性
     */
    public static void resetView(View view) {
        // Puts alpha, translation, scale and rotation back to their default values of 1, 0, 1 and
        // 0.
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setRotation(0);
    }

    public static void removeView(View view) {
        ViewParent parent = view == null ? null : view.getParent();
        // A null or detached view is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 清空parent后放入child
     */
    public static void replaceView(ViewGroup parent, View child) {
        if (parent == null || child == null) {
            return;
        }
        // When the child is already the only child, nothing changes and no remove or re-add
        // happens.
        if (child.getParent() == parent && parent.getChildCount() == 1) {
            return;
        }
        // The child must leave any old parent first, because addView throws IllegalStateException
        // for a view that already has one.
        removeView(child);
        parent.removeAllViews();
        parent.addView(child);
    }

    public static void startAnimationDrawable(Drawable drawable) {
        // Ignores null and drawables that are not an AnimationDrawable, and leaves one that is
        // already running alone.
        if (drawable instanceof AnimationDrawable && !((AnimationDrawable) drawable).isRunning()) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public static void stopAnimationDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }

    /**
     * 刷新时用新数据替换原列表，加载更多时追加到原列表末尾，然后刷新适配器
     */
    @SuppressWarnings("unchecked")
    public static <T> void updateAdapterByList(List<T> listOriginal, List<T> listNew, BaseAdapter adapter, boolean isLoadMore) {
        // With no original list nothing happens, and the adapter is not refreshed.
        if (listOriginal == null) {
            return;
        }
        if (!isLoadMore) {
            // Refreshing replaces: original [a,b] with new [c] gives [c]; loading more gives
            // [a,b,c]. A null new list only clears or keeps the original.
            listOriginal.clear();
        }
        if (listNew != null) {
            listOriginal.addAll(listNew);
        }
        // An SDSimpleAdapter is handed the merged list through updateData; any other adapter is
        // notified, and a null adapter is skipped.
        if (adapter instanceof SDSimpleAdapter) {
            ((SDSimpleAdapter<T>) adapter).updateData(listOriginal);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
