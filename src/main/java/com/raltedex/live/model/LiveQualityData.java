package com.raltedex.live.model;

/**
 * 推拉流质量数据
 */
public class LiveQualityData
{

}
