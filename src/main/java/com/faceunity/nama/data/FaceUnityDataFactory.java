/*
 * Holds the beauty state shared by the control views. Skin, shape, filter and mirror values are
 * kept at 0–100 in a lazily loaded LiveBeautyConfig and forwarded to the push SDK; skin and shape
 * values arrive there scaled to levels 0–9. saveBeautyConfig persists these values and
 * applyBeautyConfig replays them. Hair, makeup and prop choices live only in this object's fields
 * and are not sent to the SDK here.
 */
package com.faceunity.nama.data;

import com.faceunity.nama.entity.PropBean;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.model.LiveBeautyConfig;

/**
 * 美颜数据：美肤、美型、滤镜、镜像存于LiveBeautyConfig（0~100）并交给推流（0~9档）；
 * 美发、美妆、道具的当前选择保存在这里。渲染由推流端负责，这里不渲染
 */
public class FaceUnityDataFactory {
    /**
     * The param ids 0–8 must stay consecutive, because applyBeautyConfig loops over them from BLUR
     * to NOSE_SCALE.
     */
    public static final int BLUR = 0;
    public static final int WHITEN = 1;
    public static final int RUDDY = 2;
    public static final int BIG_EYE = 3;
    public static final int FACE_SLIM = 4;
    public static final int FACE_V = 5;
    public static final int CHIN_SLIM = 6;
    public static final int FACE_SHORT = 7;
    public static final int NOSE_SCALE = 8;

    private final IPushSDK mPushSDK;
    private LiveBeautyConfig mConfig;
    /**
     * Never null: it starts as an empty bean, and selectedProp replaces null with a new empty
     * bean.
     */
    private PropBean mCurrentProp = new PropBean();
    private int mHairIndex;
    /**
     * Intensities default to 60 out of 100; index 0 means none for both hair and makeup.
     */
    private int mHairIntensity = 60;
    private int mMakeupIndex;
    private int mMakeupIntensity = 60;

    public FaceUnityDataFactory(IPushSDK pushSDK) {
        mPushSDK = pushSDK;
    }

    private LiveBeautyConfig getConfig() {
        // Loaded on first use and then reused, so all reads and writes share one config object.
        if (mConfig == null) {
            mConfig = LiveBeautyConfig.get();
        }
        return mConfig;
    }

    public int getBeauty(int param) {
        LiveBeautyConfig config = getConfig();
        switch (param) {
            case BLUR:
                return config.getBeautyProgress();
            case WHITEN:
                return config.getWhitenProgress();
            case RUDDY:
                return config.getRuddyProgress();
            case BIG_EYE:
                return config.getBigEyeLevel();
            case FACE_SLIM:
                return config.getFaceSlimLevel();
            case FACE_V:
                return config.getFaceVLevel();
            case CHIN_SLIM:
                return config.getChinSlimLevel();
            case FACE_SHORT:
                return config.getFaceShortLevel();
            // NOSE_SCALE and any unknown id both land here.
            default:
                return config.getNoseScaleLevel();
        }
    }

    /**
     * @param value 0~100，推流收到0~9档
     */
    public void setBeauty(int param, int value) {
        LiveBeautyConfig config = getConfig();
        // Integer scaling to 0–9. For example, 50 gives 450/100 = 4, 100 gives 9, and any value
        // below 12 gives 0.
        int level = value * 9 / 100;
        switch (param) {
            case BLUR:
                config.setBeautyProgress(value);
                mPushSDK.setBeautyProgress(level);
                break;
            case WHITEN:
                config.setWhitenProgress(value);
                mPushSDK.setWhitenProgress(level);
                break;
            case RUDDY:
                config.setRuddyProgress(value);
                mPushSDK.setRuddyProgress(level);
                break;
            case BIG_EYE:
                config.setBigEyeLevel(value);
                mPushSDK.setBigEyeProgress(level);
                break;
            case FACE_SLIM:
                config.setFaceSlimLevel(value);
                mPushSDK.setFaceSlimProgress(level);
                break;
            case FACE_V:
                config.setFaceVLevel(value);
                mPushSDK.setFaceVProgress(level);
                break;
            case CHIN_SLIM:
                config.setChinSlimLevel(value);
                mPushSDK.setChinSlimProgress(level);
                break;
            case FACE_SHORT:
                config.setFaceShortLevel(value);
                mPushSDK.setFaceShortProgress(level);
                break;
            default:
                config.setNoseScaleLevel(value);
                mPushSDK.setNoseScaleProgress(level);
                break;
        }
    }

    public int getFilter() {
        return getConfig().getBeautyFilter();
    }

    public void setFilter(int filter) {
        getConfig().setBeautyFilter(filter);
        mPushSDK.setBeautyFilter(filter);
    }

    public boolean isMirror() {
        return getConfig().isMirror();
    }

    public void setMirror(boolean mirror) {
        getConfig().setMirror(mirror);
        mPushSDK.setMirror(mirror);
    }

    /**
     * 把保存的美肤、美型、滤镜、镜像交给推流（开始预览时）
     */
    public void applyBeautyConfig() {
        // Reads and then writes each of the nine params, pushing the stored values to the SDK; the
        // config values themselves stay unchanged.
        for (int param = BLUR; param <= NOSE_SCALE; param++) {
            setBeauty(param, getBeauty(param));
        }
        setFilter(getFilter());
        setMirror(isMirror());
    }

    /**
     * 保存美肤、美型、滤镜、镜像
     */
    public void saveBeautyConfig() {
        // Saves only if the config was loaded; if nothing was read or written since creation,
        // there is nothing to save.
        if (mConfig != null) {
            mConfig.save();
        }
    }

    public PropBean getCurrentProp() {
        return mCurrentProp;
    }

    /**
     * 选用道具，anim_type为空的道具表示不用道具
     */
    public void selectedProp(PropBean prop) {
        // Null becomes an empty bean, which callers treat as no prop.
        mCurrentProp = prop != null ? prop : new PropBean();
    }

    public int getHairIndex() {
        return mHairIndex;
    }

    public int getHairIntensity() {
        return mHairIntensity;
    }

    /**
     * Index and intensity are replaced together, so callers pass the current value of whichever
     * one they keep.
     */
    public void setHair(int index, int intensity) {
        mHairIndex = index;
        mHairIntensity = intensity;
    }

    public int getMakeupIndex() {
        return mMakeupIndex;
    }

    public int getMakeupIntensity() {
        return mMakeupIntensity;
    }

    public void setMakeup(int index, int intensity) {
        mMakeupIndex = index;
        mMakeupIntensity = intensity;
    }
}
