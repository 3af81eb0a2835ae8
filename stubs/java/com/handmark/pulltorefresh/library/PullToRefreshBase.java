// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library), which no
// registry serves. Wraps the view a subclass makes in createRefreshableView: pulling down at its top
// (and, in Mode.BOTH, up at its bottom) past the header's height and letting go shows "正在加载..." and
// calls the listener; setRefreshing() does the same for a pull down; onRefreshComplete() hides it.
// Children given in a layout go into the refreshable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Only these two modes exist in this stub; the library's Mode also offers DISABLED,
     * PULL_FROM_END and MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    /**
     * Header and footer are bare TextViews with fixed Chinese labels in this stub, whereas the
     * library's loading layouts also show an indicator image and a progress bar and take their
     * labels from resources or getLoadingLayoutProxy.
     */
    private final TextView header;
    private final TextView footer;
    private final int loadingSize;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullingStart;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes such as ptrMode are not read here, unlike the library, so the mode comes
     * only from setMode.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        loadingSize = (int) (50 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = makeLoadingView(context);
        footer = makeLoadingView(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        setPadding(0, -loadingSize, 0, -loadingSize);
    }

    /** A child given in a layout goes into the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && child != header && child != footer && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    private static TextView makeLoadingView(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        return v;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setRefreshing() {
        if (refreshing) {
            return;
        }
        pullingStart = true;
        startRefreshing();
    }

    public void onRefreshComplete() {
        // The view jumps back at once here, whereas the library scrolls back smoothly.
        refreshing = false;
        scrollTo(0, 0);
    }

    private void startRefreshing() {
        refreshing = true;
        (pullingStart ? header : footer).setText("正在加载...");
        // As in onRefreshComplete, the move to the loading position is immediate, where the
        // library animates it.
        scrollTo(0, pullingStart ? -loadingSize : loadingSize);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (pullingStart) {
                    listener.onPullDownToRefresh(PullToRefreshBase.this);
                } else {
                    listener.onPullUpToRefresh(PullToRefreshBase.this);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && isReadyForPullStart()) {
                    dragging = true;
                    pullingStart = true;
                } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
                    dragging = true;
                    pullingStart = false;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                float dy = ev.getY() - downY;
                float pull = Math.min(Math.max(0, pullingStart ? dy : -dy) / 2, loadingSize * 2);
                if (pullingStart) {
                    header.setText(pull >= loadingSize ? "松开刷新" : "下拉刷新");
                } else {
                    footer.setText(pull >= loadingSize ? "松开加载更多" : "上拉加载更多");
                }
                scrollTo(0, (int) (pullingStart ? -pull : pull));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getScrollY()) >= loadingSize && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefreshing();
                    } else {
                        scrollTo(0, 0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
