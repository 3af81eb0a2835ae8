/*
 * Holds eleven settings, ten ints and a mirror boolean, and persists them through JsonDbModelDao.
 * get reads the stored instance or falls back to a new one; setters change only the in-memory
 * object, and save writes the whole object back. Callers therefore need to get, change, then save
 * for a change to last.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.dao.JsonDbModelDao;

/**
 * 美颜设置（0-100），存于本地
 */
public class LiveBeautyConfig
{
    /**
     * Setters store values as given; nothing here keeps them within the 0 to 100 range.
     */
    private int beautyProgress;
    private int whitenProgress;
    private int ruddyProgress;
    private int bigEyeLevel;
    private int faceSlimLevel;
    private int faceVLevel;
    private int chinSlimLevel;
    private int faceShortLevel;
    private int noseScaleLevel;
    /**
     * Set independently of LiveBeautyFilterModel, whose beautyFilter field has the same name and
     * int type.
     */
    private int beautyFilter;
    private boolean mirror;

    public int getBeautyProgress()
    {
        return beautyProgress;
    }

    public void setBeautyProgress(int beautyProgress)
    {
        this.beautyProgress = beautyProgress;
    }

    public int getWhitenProgress()
    {
        return whitenProgress;
    }

    public void setWhitenProgress(int whitenProgress)
    {
        this.whitenProgress = whitenProgress;
    }

    public int getRuddyProgress()
    {
        return ruddyProgress;
    }

    public void setRuddyProgress(int ruddyProgress)
    {
        this.ruddyProgress = ruddyProgress;
    }

    public int getBigEyeLevel()
    {
        return bigEyeLevel;
    }

    public void setBigEyeLevel(int bigEyeLevel)
    {
        this.bigEyeLevel = bigEyeLevel;
    }

    public int getFaceSlimLevel()
    {
        return faceSlimLevel;
    }

    public void setFaceSlimLevel(int faceSlimLevel)
    {
        this.faceSlimLevel = faceSlimLevel;
    }

    public int getFaceVLevel()
    {
        return faceVLevel;
    }

    public void setFaceVLevel(int faceVLevel)
    {
        this.faceVLevel = faceVLevel;
    }

    public int getChinSlimLevel()
    {
        return chinSlimLevel;
    }

    public void setChinSlimLevel(int chinSlimLevel)
    {
        this.chinSlimLevel = chinSlimLevel;
    }

    public int getFaceShortLevel()
    {
        return faceShortLevel;
    }

    public void setFaceShortLevel(int faceShortLevel)
    {
        this.faceShortLevel = faceShortLevel;
    }

    public int getNoseScaleLevel()
    {
        return noseScaleLevel;
    }

    public void setNoseScaleLevel(int noseScaleLevel)
    {
        this.noseScaleLevel = noseScaleLevel;
    }

    public int getBeautyFilter()
    {
        return beautyFilter;
    }

    public void setBeautyFilter(int beautyFilter)
    {
        this.beautyFilter = beautyFilter;
    }

    public boolean isMirror()
    {
        return mirror;
    }

    public void setMirror(boolean mirror)
    {
        this.mirror = mirror;
    }

    public static LiveBeautyConfig get()
    {
        // When query returns null, a fresh instance is returned instead, so callers receive all
        // levels at 0 and mirror false rather than null; that fallback is not stored until save is
        // called on it.
        LiveBeautyConfig config = JsonDbModelDao.getInstance().query(LiveBeautyConfig.class, false);
        return config != null ? config : new LiveBeautyConfig();
    }

    /**
     * Writes this whole object, passing the same false flag that get passes to query, and returns
     * the DAO's boolean unchanged.
     */
    public boolean save()
    {
        return JsonDbModelDao.getInstance().insertOrUpdate(this, false);
    }
}
