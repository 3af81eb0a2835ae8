// Stand-in for the preview library's GPreviewActivity (com.previewlibrary), which no registry serves.
// Full-screen pager of the builder's items, dots below when there are several; the layout from
// setContentLayout() goes on top. A video item's page calls startVideo(item) when shown and
// stopVideo() when left. Tapping an image or going back zooms it back to its thumbnail (if scaling
// is on), calls the listener's onBack() and closes.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.OnVideoPlayListener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GPreviewActivity extends Activity {
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_IS_SCALE = "isScale";
    static final String EXTRA_IS_SINGLE = "isSingle";
    static List<IThumbViewInfo> pendingData;
    static OnVideoPlayListener pendingListener;

    private List<IThumbViewInfo> data;
    private OnVideoPlayListener listener;
    private ViewPager viewPager;
    private LinearLayout dots;
    private boolean isScale;
    private boolean closing;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = pendingData != null ? pendingData : new ArrayList<IThumbViewInfo>();
        listener = pendingListener;
        pendingData = null;
        pendingListener = null;
        current = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (current < 0 || current >= data.size()) {
            current = 0;
        }
        if (getIntent().getBooleanExtra(EXTRA_IS_SINGLE, false) && !data.isEmpty()) {
            data = Collections.singletonList(data.get(current));
            current = 0;
        }
        isScale = getIntent().getBooleanExtra(EXTRA_IS_SCALE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(30);
        root.addView(dots, lp);
        if (setContentLayout() != 0) {
            getLayoutInflater().inflate(setContentLayout(), root, true);
        }
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView that cannot be pinched or double-tapped to zoom,
                // unlike the library's preview pages, which can.
                ImageView imageView = new ImageView(GPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transformOut();
                    }
                });
                container.addView(imageView);
                load(imageView, data.get(position).getUrl());
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(current, false);
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(7), dp(7));
                dlp.leftMargin = dlp.rightMargin = dp(4);
                dots.addView(new View(this), dlp);
            }
        }
        updateDots();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (isVideo(current)) {
                    stopVideo();
                }
                current = position;
                updateDots();
                if (isVideo(current)) {
                    startVideo(data.get(current));
                }
            }
        });
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                zoom(true, null);
                if (isVideo(current)) {
                    startVideo(data.get(current));
                }
            }
        });
    }

    public int setContentLayout() {
        return 0;
    }

    public void startVideo(IThumbViewInfo info) {
    }

    public void stopVideo() {
    }

    public void transformOut() {
        if (closing) {
            return;
        }
        closing = true;
        zoom(false, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBack();
                }
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isVideo(current)) {
            stopVideo();
        }
        transformOut();
    }

    private boolean isVideo(int position) {
        return position >= 0 && position < data.size() && !TextUtils.isEmpty(data.get(position).getVideoUrl());
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void updateDots() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : Color.GRAY);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    /** Scales the pager between the current item's thumbnail bounds and full screen. */
    private void zoom(boolean in, Runnable end) {
        Rect b = data.isEmpty() ? null : data.get(current).getBounds();
        if (!isScale || b == null || b.isEmpty() || viewPager.getWidth() == 0 || viewPager.getHeight() == 0) {
            if (end != null) {
                end.run();
            }
            return;
        }
        int[] loc = new int[2];
        viewPager.getLocationOnScreen(loc);
        float sx = b.width() / (float) viewPager.getWidth(), sy = b.height() / (float) viewPager.getHeight();
        float tx = b.left - loc[0], ty = b.top - loc[1];
        viewPager.setPivotX(0);
        viewPager.setPivotY(0);
        if (in) {
            viewPager.setScaleX(sx);
            viewPager.setScaleY(sy);
            viewPager.setTranslationX(tx);
            viewPager.setTranslationY(ty);
            viewPager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(200);
        } else {
            viewPager.animate().scaleX(sx).scaleY(sy).translationX(tx).translationY(ty).setDuration(200).withEndAction(end);
        }
    }

    private void load(final ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The image is decoded here on a new thread at full size, with no cache or placeholder,
        // whereas the library hands loading to the image loader the app installs; any source that
        // fails to open or decode leaves the page blank.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    InputStream in;
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        in = new URL(url).openStream();
                    } else if (url.startsWith("content://") || url.startsWith("file://")) {
                        in = getContentResolver().openInputStream(Uri.parse(url));
                    } else {
                        in = new FileInputStream(url);
                    }
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (Exception ignored) {
                }
                final Bitmap result = bitmap;
                if (result != null) {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(result);
                        }
                    });
                }
            }
        }).start();
    }
}
