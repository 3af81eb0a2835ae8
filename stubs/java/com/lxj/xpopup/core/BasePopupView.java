// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (2.0.x API, only the members the app uses);
// not the library's code. The popup is a full-size view added over the activity's content
// (android.R.id.content); its layout (getImplLayoutId) is inflated into a container placed by the
// subclass. Back key presses are handled in dispatchKeyEvent, as the popup holds the focus.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    int popupGravity = Gravity.CENTER;
    int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    final FrameLayout container;
    private boolean created;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        container.setClickable(true);
        addView(container);
        setFocusableInTouchMode(true);
    }

    private static int limit(int spec, int max) {
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (max == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || max < size)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    protected abstract int getImplLayoutId();

    /** 0 (or WRAP_CONTENT) = no limit, -1 = MATCH_PARENT, else a limit in px. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return container;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * The popup appears at once with no animation, whereas the library animates the popup and its
     * dimmed background in and out.
     */
    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = getActivity(getContext());
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        handler.removeCallbacks(dismissTask);
        if (!created && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
        LayoutParams lp = new LayoutParams(popupWidth, popupHeight, popupGravity);
        container.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(container);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    /**
     * Because nothing animates here, the view is removed and onDismiss and the callback run before
     * this method returns, where the library first plays its closing animation.
     */
    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) return;
        showing = false;
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            // The popup below, if any, takes the back key again.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof BasePopupView) {
                    parent.getChildAt(i).requestFocus();
                    break;
                }
            }
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed())) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            float x = event.getX(), y = event.getY();
            if (x < container.getLeft() || x >= container.getRight() || y < container.getTop() || y >= container.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
