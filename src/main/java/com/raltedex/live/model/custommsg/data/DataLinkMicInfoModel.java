package com.raltedex.live.model.custommsg.data;

/**
 * 连麦信息数据
 */
public class DataLinkMicInfoModel
{

}
