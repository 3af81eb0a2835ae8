/*
 * Plays a frame-by-frame gift animation from PNG sequences unpacked under the app's "propducts"
 * directory, one sequence per comma-separated type. createAnimator loads each type's conf.json and
 * optional music.mp3 on a worker thread into per-type arrays, flattens them into one list of frame
 * paths, then drives a self-reposting Runnable on iv_gift that swaps images at each type's frame
 * rate. The image is resized whenever the sequence passes to the next type. Sound goes through a
 * lazily built SoundPool guarded by mSoundLock, which detaching releases and blocks from being
 * rebuilt.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.utils.HFileIOUtils;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.hxp.HFileUtil;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.animator.GiftAnimatorView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HGiftAnimatorFrame2 extends GiftAnimatorView {

    public HGiftAnimatorFrame2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HGiftAnimatorFrame2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View fl_gift_root;
    private ImageView iv_gift;
    /**
     * Each array has one slot per entry of types, filled by loadConf at the same index, so index i
     * always describes types[i].
     */
    private float[] percent;
    private float[] giftWidth;
    private float[] giftHeight;
    private boolean[] alignMessage;
    private int[] bottomMargin;
    private String[] giftName;
    private int[] frameNum;
    private long[] rate;
    private int[] repeatNum;
    private String[] types;
    private int giftNum;
    private String mMp3Path;
    private SoundPool mSoundPool;
    /**
     * Set on the worker thread when any type fails to load; the first tick then ends the animation
     * instead of showing frames.
     */
    private boolean isWrong;
    private final Object mSoundLock = new Object();
    private boolean mDetached;
    /**
     * Frames per type after repetition, filled by getImagePaths; the tick uses it to tell when to
     * switch to the next type.
     */
    int[] oneGiftFrameNums;

    /**
     * Only this constructor sets types and sizes the per-type arrays, and createAnimator relies on
     * both; "a,b" gives two slots.
     */
    public HGiftAnimatorFrame2(Context context, int giftNum, String type) {
        super(context);
        types = type.split(",");
        this.giftNum = giftNum;
        percent = new float[types.length];
        giftWidth = new float[types.length];
        giftHeight = new float[types.length];
        alignMessage = new boolean[types.length];
        bottomMargin = new int[types.length];
        giftName = new String[types.length];
        frameNum = new int[types.length];
        rate = new long[types.length];
        repeatNum = new int[types.length];
    }

    /**
     * Fills slot index from the type folder and returns true only if every field parsed; a missing
     * key, a bad number or a frame count of zero (the integer division throws) lands in the catch
     * and returns false.
     */
    private boolean loadConf(String path, int index) {
        try {
            File baseDir = HFileUtil.getFilePath(App.getApplication(), "propducts");
            File file = new File(baseDir, path);
            if (!isInsideDir(baseDir, file)) return false;
            File musicFile = new File(file, "music.mp3");
            // The music is queued before conf.json is checked, so a folder with music.mp3 but no
            // config still plays sound while the load fails.
            playMusic(musicFile);
            File confFile = new File(file, "conf.json");
            if (!confFile.exists()) return false;
            String confString = HFileIOUtils.readFile2String(confFile);
            // Only the first imageList entry is read; values are parsed from strings, so one
            // non-numeric value fails the whole load.
            JSONObject confJson = JSON.parseObject(confString.trim()).getJSONArray("imageList").getJSONObject(0);
            percent[index] = Float.parseFloat(confJson.getString("wPercent"));
            giftWidth[index] = Float.parseFloat(confJson.getString("imageWith"));
            giftHeight[index] = Float.parseFloat(confJson.getString("imageHeight"));
            alignMessage[index] = confJson.getBoolean("alignMessage");
            if (alignMessage[index]) {
                // When aligned with the message area, the configured margin is ignored: 50 dp in
                // pixels plus 20% of the screen height.
                bottomMargin[index] = SDViewUtil.dp2px(50) + SDViewUtil.getScreenHeightPercent(0.2f);
            } else {
                bottomMargin[index] = Integer.parseInt(confJson.getString("bottomMargin"));
                bottomMargin[index] = SDViewUtil.dp2px(bottomMargin[index]);
            }
            giftName[index] = confJson.getString("giftName");
            if (!isInsideDir(baseDir, new File(baseDir, giftName[index]))) return false;
            frameNum[index] = Integer.parseInt(confJson.getString("num"));
            float duration = Float.parseFloat(confJson.getString("duration")) * 1000;
            // The cast applies before dividing, giving whole milliseconds per frame: "1.5" seconds
            // over 30 frames is 1500 / 30 = 50 ms.
            rate[index] = (long) duration / frameNum[index];
            repeatNum[index] = Integer.parseInt(confJson.getString("repeatNum"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // Canonical paths resolve ".." and links, and appending the separator keeps a sibling
            // such as "propducts2" from matching "propducts"; the base itself is not inside, and
            // an IOException counts as outside.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_gift_animator_frame;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        fl_gift_root = find(R.id.fl_gift_root);
        iv_gift = (ImageView) find(R.id.iv_gift);
        tv_gift_desc = (TextView) find(R.id.tv_gift_desc);
    }

    @Override
    protected void createAnimator() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < types.length; i++) {
                    // Every type is loaded before any frame shows; one failure marks the whole
                    // animation wrong without stopping the remaining loads.
                    if (!(loadConf(types[i], i))) isWrong = true;
                }
                final String[] paths = getImagePaths();
                // With no frames, only the end callback is sent.
                if (paths.length == 0) {
                    iv_gift.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyAnimationEnd(null);
                        }
                    });
                    return;
                }
                // The flat list plays giftNum times: 10 paths with giftNum 2 run ticks 0 to 19,
                // picking paths modulo 10.
                final int lastFrameIndex = paths.length * giftNum - 1;
                iv_gift.postDelayed(new Runnable() {

                    private int allGiftFrameIndex = 0; //当前所有资源的索引
                    private int oneGiftFrameIndex;   //   一个资源的循环索引
                    private int giftIndex = 0;      //礼物的索引

                    @Override
                    public void run() {
                        try {
                            if (isWrong) {
                                notifyAnimationEnd(null);
                                return;
                            }
                            SDViewUtil.setVisible(fl_gift_root);
                            notifyAnimationStart(null);
                            // Layout is set on the first tick and when the current type has shown
                            // all its frames. With types of 6 and 4 frames, at tick 6 the counter
                            // reaches 6 and giftIndex becomes 1; at tick 10 it reaches 4 and
                            // giftIndex becomes 2, which modulo 2 selects the first type again.
                            if (allGiftFrameIndex == 0 || oneGiftFrameIndex == oneGiftFrameNums[giftIndex % types.length]) {
                                if (allGiftFrameIndex != 0) {
                                    giftIndex++;     //下一个礼物显示
                                    oneGiftFrameIndex = 0;
                                }
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_gift.getLayoutParams();
                                float realWidth = SDViewUtil.getScreenWidth() * percent[giftIndex % types.length];
                                // Width is a share of the screen and height keeps the aspect
                                // ratio: 1080 px times 0.8 is 864, and a 600 by 400 image gets 864
                                // * 400 / 600 = 576.
                                float realHeight = giftHeight[giftIndex % types.length] * realWidth / giftWidth[giftIndex % types.length];
                                layoutParams.width = (int) realWidth;
                                layoutParams.height = (int) realHeight;
                                layoutParams.setMargins(0, 0, 0, bottomMargin[giftIndex % types.length]);
                                iv_gift.setLayoutParams(layoutParams);
                            }
                            // Frames are decoded on the UI thread; an OutOfMemoryError is caught
                            // below and ends the animation.
                            iv_gift.setImageDrawable(Drawable.createFromPath(paths[allGiftFrameIndex % paths.length]));
                            if (allGiftFrameIndex == lastFrameIndex) {
                                allGiftFrameIndex = 0;
                                notifyAnimationEnd(null);
                            } else {
                                // The chain reposts only while isPlaying() is true; otherwise it
                                // stops without sending the end callback.
                                if (isPlaying()) {
                                    allGiftFrameIndex++;
                                    oneGiftFrameIndex++;
                                    iv_gift.postDelayed(this, rate[giftIndex % types.length]);
                                }
                            }
                        } catch (OutOfMemoryError oom) {
                            oom.printStackTrace();
                            notifyAnimationEnd(null);
                        }
                    }
                }, 0);
            }
        }).start();
    }

    /**
     * Repeats each type's sequence by cycling the frame number: frameNum 3 and repeatNum 2 give
     * name_0, _1, _2, _0, _1, _2 and record 6; zero frames or repeats record 0.
     */
    private String[] getImagePaths() {
        List<String> list = new ArrayList<>();
        oneGiftFrameNums = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            int index = 0;
            for (int j = 0; j < repeatNum[i] * frameNum[i]; j++) {
                list.add(HFileUtil.getFilePath(App.getApplication(), "propducts") + File.separator + giftName[i] + File.separator + giftName[i] + "_" + j % frameNum[i] + ".png");
                index++;
            }
            oneGiftFrameNums[i] = index;
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Playback starts from the load-complete listener, since a SoundPool sample cannot play before
     * it finishes loading.
     */
    private void playMusic(File file) {
        if (!file.exists()) {
            return;
        }
        LogUtil.e("有mp3...");
        String filePath = file.getAbsolutePath();

        synchronized (mSoundLock) {
            // After detach the pool is released, so a late call from the loader thread must not
            // build a new one.
            if (mDetached) {
                return;
            }
            if (mSoundPool == null) {
                AudioAttributes attr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mSoundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(attr).build();
                mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Each sample plays once at full volume on both channels, priority 1, no
                        // loop and normal rate.
                        soundPool.play(sampleId, 1, 1, 1, 0, 1);
                    }
                });
            }
            mSoundPool.load(filePath, 1);
        }
    }

    @Override
    protected void resetView() {
        fl_gift_root.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        setPlaying(false);
        synchronized (mSoundLock) {
            mDetached = true;
            if (mSoundPool != null) {
                mSoundPool.autoPause();
                mSoundPool.release();
                mSoundPool = null;
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (mSoundLock) {
            mDetached = false;
        }
    }
}
