/*
 * Plays a queue of gift animations from files under the "propducts" directory. The comma-separated
 * type list names one subdirectory per type, each holding a conf.json, and the whole list is
 * played giftNum times in order. For each type, playOneAndOnce loads the config into per-type
 * arrays at slot typeIndex and may start a sound. It then either plays an mp4 through AnimView or
 * steps PNG frames through an ImageView with postDelayed. Finishing a type (or failing its config
 * or finding no frames) advances typeIndex, wraps to 0 with giftNum decremented, or on the last
 * round notifies the end; typeIndex and giftNum are the cursor that all callbacks share.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.utils.HFileIOUtils;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.hxp.HFileUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.animator.GiftAnimatorView;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HGiftAnimatorFrame extends GiftAnimatorView
{
    /**
     * Rounds still to play; each full pass over types decrements it until the last round, when it
     * is 1.
     */
    private int giftNum;
    /**
     * Slot of the type now playing; it is reset to 0 whenever playback wraps or ends.
     */
    private int typeIndex;

    /**
     * Each array below is sized to types.length by the three-argument constructor, and loadConf
     * fills slot typeIndex just before that type plays.
     */
    private String[] types;
    private int[] anim_texture;
    private float[] percent;
    private float[] giftWidth;
    private float[] giftHeight;
    private String[] fullScreen;
    private String[] locate;
    private boolean[] alignMessage;
    private int[] bottomMargin;
    private String[] giftName;
    private int[] frameNum;
    /**
     * Milliseconds per frame, derived in loadConf from the configured duration and frame count.
     */
    private long[] rate;
    private int[] repeatNum;
    private String[] musicName;

    private boolean isWrong;
    private SoundPool mSoundPool;
    private SharedPreferenceUtils mSpUtils;

    private View fl_gift_root;
    private ImageView iv_gift;
    private AnimView animView;

    public HGiftAnimatorFrame(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public HGiftAnimatorFrame(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Only this constructor sets up types and the per-type arrays that playback indexes; typeList
     * "a,b" gives two types, and it must not be null.
     */
    public HGiftAnimatorFrame(Context context, int giftNum, String typeList)
    {
        super(context);
        this.types = typeList.split(",");
        this.giftNum = giftNum;
        anim_texture = new int[types.length];
        percent = new float[types.length];
        giftWidth = new float[types.length];
        giftHeight = new float[types.length];
        fullScreen = new String[types.length];
        locate = new String[types.length];
        alignMessage = new boolean[types.length];
        bottomMargin = new int[types.length];
        giftName = new String[types.length];
        frameNum = new int[types.length];
        rate = new long[types.length];
        repeatNum = new int[types.length];
        musicName = new String[types.length];
    }

    /**
     * Returns false when the file is missing or when any step of reading or parsing throws, such
     * as a missing imageList or an empty array; only the first imageList entry is read.
     */
    private boolean loadConf(File conf, String item, int index)
    {
        try
        {
            if (!conf.exists())
            {
                return false;
            }
            JSONObject imageList = JSON.parseObject(HFileIOUtils.readFile2String(conf).trim()).getJSONArray("imageList").getJSONObject(0);
            anim_texture[index] = imageList.getIntValue("anim_texture");
            percent[index] = imageList.getFloatValue("wPercent");
            giftWidth[index] = imageList.getFloatValue("imageWith");
            giftHeight[index] = imageList.getFloatValue("imageHeight");
            fullScreen[index] = imageList.getString("fullScreen");
            locate[index] = imageList.getString("locate");
            alignMessage[index] = imageList.getBoolean("alignMessage");
            // The margin depends on the screen's aspect ratio. For 1080×2160 the ratio is 2.0 >
            // 1.78, giving 50dp plus 36% of the height. For 1080×1920 it is about 1.778, giving
            // 50dp plus 28%.
            if (alignMessage[index])
            {
                if ((double) SDViewUtil.getScreenHeight() / SDViewUtil.getScreenWidth() > 1.78)
                {// 适用于比16:9更长的屏幕，如1080*2160
                    bottomMargin[index] = SDViewUtil.dp2px(50) + SDViewUtil.getScreenHeightPercent(0.36f);
                } else
                {// 适用于1080*1920
                    bottomMargin[index] = SDViewUtil.dp2px(50) + SDViewUtil.getScreenHeightPercent(0.28f);
                }
            } else
            {
                // Without alignMessage, the configured bottomMargin is taken as dp.
                bottomMargin[index] = SDViewUtil.dp2px(imageList.getIntValue("bottomMargin"));
            }
            giftName[index] = imageList.getString("giftName");
            frameNum[index] = imageList.getIntValue("num");
            // Example: duration 2.5 and num 25 give 2500 / 25 = 100 ms per frame; with num 0 the
            // rate is left unset and getImagePaths yields no frames.
            if (frameNum[index] != 0)
            {
                rate[index] = (long) (imageList.getFloatValue("duration") * 1000) / frameNum[index];
            }
            repeatNum[index] = imageList.getIntValue("repeatNum");
            musicName[index] = imageList.getString("musicName");
            return true;
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        fl_gift_root = find(R.id.fl_gift_root);
        iv_gift = (ImageView) find(R.id.iv_gift);
        animView = (AnimView) find(R.id.animView);
        tv_gift_desc = (TextView) find(R.id.tv_gift_desc);
    }

    /**
     * 创建动画
     */
    @Override
    protected void createAnimator()
    {
        // Start is notified on the calling thread before the worker begins, so the first
        // playOneAndOnce runs off the UI thread.
        notifyAnimationStart(null);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                playOneAndOnce();
            }
        }).start();
    }

    /**
     * 依次播放types中的每种礼物动画，共播放giftNum轮
     */
    private void playOneAndOnce()
    {
        // The directory is "propducts/<type>"; the config and the mp4 are read from it, and the
        // music file may be too.
        File dirPath = new File(HFileUtil.getFilePath(App.getApplication(), "propducts"), types[typeIndex]);
        File conf = new File(dirPath, "conf.json");
        // 加载配置文件
        if (!loadConf(conf, types[typeIndex], typeIndex))
        {// 配置文件加载失败
            // A failed config is skipped with the same advance rule used after playback, recursing
            // on the same thread; for example, 3 types × 2 rounds that all fail give 6 nested
            // calls before the end is notified.
            if (typeIndex < types.length - 1)
            {// 当前typeList中还有多余
                typeIndex++;
                playOneAndOnce();
            } else if (giftNum > 1)
            {// 当前typeList中已经没有多余，多个礼物
                typeIndex = 0;
                giftNum--;
                playOneAndOnce();
            } else
            {// 当前出现错误
                typeIndex = 0;
                // Posted to the UI thread because this branch can run on the worker thread that
                // createAnimator started.
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        notifyAnimationEnd(null);
                    }
                });
            }
        } else
        {// 配置文件加载成功
            // 设置音乐
            if (!TextUtils.isEmpty(musicName[typeIndex]))
            {
                // playMusic returns silently when the named file does not exist.
                playMusic(new File(dirPath, musicName[typeIndex]));
            }
            // 播放视频
            if (anim_texture[typeIndex] == 1)
            {
                // 开关
                if (mSpUtils == null)
                {
                    mSpUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                }
                // The "motion_mute" flag from the "h_switch" preferences, false by default,
                // decides whether the video's sound plays.
                boolean motion_mute = (boolean) mSpUtils.getSharedPreference("motion_mute", false);
                animView.setMute(motion_mute);
                animView.setAnimListener(new IAnimListener()
                {
                    @Override
                    public boolean onVideoConfigReady(AnimConfig config)
                    {
                        // Layout changes go through the UI thread because this callback is not
                        // guaranteed to arrive on it.
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                SDViewUtil.setVisible(fl_gift_root);
                                SDViewUtil.setGone(iv_gift);
                                SDViewUtil.setVisible(animView);
                                // Sized box: width = screen width × percent, height keeps the
                                // gift's aspect ratio; a 1080 px screen, percent 0.5 and a 400×300
                                // gift give 540×405.
                                if (fullScreen[typeIndex] == null)
                                {// 非全屏动画
                                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) animView.getLayoutParams();
                                    float fw = SDViewUtil.getScreenWidth() * (percent[typeIndex]);
                                    float fh = giftHeight[typeIndex % types.length] * fw / giftWidth[typeIndex];
                                    lp.width = (int) fw;
                                    lp.height = (int) fh;
                                    // "top" and "center" are matched exactly; any other value,
                                    // including null, puts the gift at the bottom with the
                                    // computed bottomMargin.
                                    if ("top".equals(locate[typeIndex]))
                                    {
                                        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                    } else if ("center".equals(locate[typeIndex]))
                                    {
                                        lp.gravity = Gravity.CENTER;
                                    } else
                                    {// 底部
                                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                                        lp.bottomMargin = bottomMargin[typeIndex];
                                    }
                                    animView.setLayoutParams(lp);
                                } else
                                {// 全屏动画
                                    if ("fitXY".equals(fullScreen[typeIndex]))
                                    {// 铺满，可能会拉伸
                                        animView.setScaleType(ScaleType.FIT_XY);
                                    } else
                                    {// 缩放裁剪，保证中心点居中，内容充满控件，但是会裁剪
                                        animView.setScaleType(ScaleType.CENTER_CROP);
                                    }
                                    // Full-screen types replace the layout params with
                                    // MATCH_PARENT, dropping any gravity and margin that an
                                    // earlier sized type set.
                                    animView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                }
                            }
                        });
                        return true;
                    }

                    @Override
                    public void onVideoStart()
                    {

                    }

                    @Override
                    public void onVideoRender(int frameIndex, AnimConfig config)
                    {

                    }

                    @Override
                    public void onVideoComplete()
                    {// 播放结束
                        // The next type starts from the UI thread here, so playOneAndOnce can run
                        // on either thread.
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                SDViewUtil.setInvisible(fl_gift_root);
                                if (typeIndex < types.length - 1)
                                {// 当前typeList中还有多余
                                    typeIndex++;
                                    playOneAndOnce();
                                } else if (giftNum > 1)
                                {// 当前typeList中已经没有多余，多个礼物
                                    typeIndex = 0;
                                    giftNum--;
                                    playOneAndOnce();
                                } else
                                {// 当前播放完成
                                    typeIndex = 0;
                                    notifyAnimationEnd(null);
                                }
                            }
                        });
                    }

                    @Override
                    public void onVideoDestroy()
                    {

                    }

                    @Override
                    public void onFailed(int errorType, String errorMsg)
                    {

                    }
                });
                // The video is expected as "<type>.mp4" inside the type's directory.
                animView.startPlay(new File(dirPath, types[typeIndex] + ".mp4"));
            } else
            {
                final String[] imagePaths = getImagePaths(typeIndex);
                // Zero frames happens when num or repeatNum is 0 or missing; the type is skipped
                // with the usual advance rule.
                if (imagePaths.length == 0)
                {
                    if (typeIndex < types.length - 1)
                    {// 当前typeList中还有多余
                        typeIndex++;
                        playOneAndOnce();
                    } else if (giftNum > 1)
                    {// 当前typeList中已经没有多余，多个礼物
                        typeIndex = 0;
                        giftNum--;
                        playOneAndOnce();
                    } else
                    {// 当前播放完成
                        typeIndex = 0;
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                notifyAnimationEnd(null);
                            }
                        });
                    }
                    return;
                }
                final int lastImageIndex = imagePaths.length - 1;
                // The first frame is posted with no delay; each run shows one frame and reposts
                // itself after rate[typeIndex] ms.
                iv_gift.postDelayed(new Runnable()
                {
                    // Frame cursor for this type only; each call of playOneAndOnce creates a new
                    // runnable starting at 0.
                    private int oneGiftIndex = 0;

                    @Override
                    public void run()
                    {
                        try
                        {
                            SDViewUtil.setVisible(fl_gift_root);
                            SDViewUtil.setVisible(iv_gift);
                            // Layout is set only on the first frame; later frames just swap the
                            // drawable.
                            if (oneGiftIndex == 0)
                            {
                                if (fullScreen[typeIndex] == null)
                                {// 非全屏动画
                                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_gift.getLayoutParams();
                                    float fw = SDViewUtil.getScreenWidth() * (percent[typeIndex]);
                                    float fh = giftHeight[typeIndex % types.length] * fw / giftWidth[typeIndex];
                                    lp.width = (int) fw;
                                    lp.height = (int) fh;
                                    if ("top".equals(locate[typeIndex]))
                                    {
                                        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                    } else if ("center".equals(locate[typeIndex]))
                                    {
                                        lp.gravity = Gravity.CENTER;
                                    } else
                                    {// 底部
                                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                                        lp.bottomMargin = bottomMargin[typeIndex];
                                    }
                                    iv_gift.setLayoutParams(lp);
                                } else
                                {// 全屏动画
                                    if ("fitXY".equals(fullScreen[typeIndex]))
                                    {// 铺满，可能会拉伸
                                        iv_gift.setScaleType(ImageView.ScaleType.FIT_XY);
                                    } else
                                    {// 缩放裁剪，保证中心点居中，内容充满控件，但是会裁剪
                                        iv_gift.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                    iv_gift.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                }
                            }
                            // Each frame is decoded from disk when it is shown, with no cache held
                            // between frames.
                            iv_gift.setImageDrawable(Drawable.createFromPath(imagePaths[oneGiftIndex]));
                            if (oneGiftIndex == lastImageIndex)
                            {// 此类礼物播放完成
                                SDViewUtil.setInvisible(fl_gift_root);
                                SDViewUtil.setGone(iv_gift);
                                oneGiftIndex = 0;
                                if (typeIndex < types.length - 1)
                                {// 当前typeList中还有多余
                                    typeIndex++;
                                    playOneAndOnce();
                                } else if (giftNum > 1)
                                {// 当前typeList中已经没有多余，多个礼物
                                    typeIndex = 0;
                                    giftNum--;
                                    playOneAndOnce();
                                } else
                                {// 当前播放完成
                                    typeIndex = 0;
                                    notifyAnimationEnd(null);
                                }
                            } else
                            {
                                // When isPlaying() is false, for example after detach, the chain
                                // stops here without advancing or notifying the end.
                                if (isPlaying())
                                {// 当前正在赠送中礼物动画，动画作用域
                                    oneGiftIndex++;
                                    iv_gift.postDelayed(this, rate[typeIndex]);
                                }
                            }
                        } catch (OutOfMemoryError e)
                        {
                            // A decode that runs out of memory ends the whole animation rather
                            // than skipping to the next type.
                            notifyAnimationEnd(null);
                            e.printStackTrace();
                        }
                    }
                }, 0);
            }
        }
    }

    /**
     * Builds frameNum × repeatNum paths cycling through the frame numbers. With frameNum 3 and
     * repeatNum 2 the suffixes are _0,_1,_2,_0,_1,_2. The folder and file names come from
     * giftName, not from the type directory.
     */
    private String[] getImagePaths(int index)
    {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < frameNum[index] * repeatNum[index]; i++)
        {
            // 同名同格式
            list.add(HFileUtil.getFilePath(App.getApplication(), "propducts") + File.separator + giftName[index] + File.separator + giftName[index] + "_" + (i % frameNum[index]) + ".png");
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * The pool is created once and reused; each call loads the file as a new sample, and playback
     * starts only in the load-complete callback, since loading is asynchronous.
     */
    private void playMusic(File file)
    {
        if (!file.exists())
        {
            return;
        }
        String path = file.getAbsolutePath();
        if (mSoundPool == null)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            // Allows up to 100 streams at once.
            mSoundPool = new SoundPool.Builder().setMaxStreams(100).setAudioAttributes(audioAttributes).build();
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
            {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status)
                {
                    // Plays at full volume on both channels, priority 1, no looping, normal speed.
                    pool.play(sampleId, 1, 1, 1, 0, 1);
                }
            });
        }
        mSoundPool.load(path, 1);
    }

    @Override
    protected void resetView()
    {
        // Only hides the root; the frame or video cursor is left untouched.
        fl_gift_root.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Clearing the playing flag stops the frame chain at its next tick, and the sound pool is
        // paused and released so it can be rebuilt on the next playMusic.
        setPlaying(false);
        if (mSoundPool != null)
        {
            mSoundPool.autoPause();
            mSoundPool.release();
            mSoundPool = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_view_gift_animator_frame;
    }
}
