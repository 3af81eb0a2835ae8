/*
 * Pairs a display name with an int beautyFilter; the class has no behaviour and does not implement
 * Serializable.
 */
package com.raltedex.live.model;

public class LiveBeautyFilterModel
{
    private String name;
    private int beautyFilter; // 滤镜图片资源id，0 为无滤镜

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getBeautyFilter()
    {
        return beautyFilter;
    }

    public void setBeautyFilter(int beautyFilter)
    {
        this.beautyFilter = beautyFilter;
    }
}
