/*
 * Shared constants: height ratios, preference and setting key strings, a message type code, a
 * resource directory name, an error toast text and a top margin value.
 */
package com.raltedex.library.hxp;

public class HConstant {
    /**
     * Fractions between 0 and 1; the small and large message heights differ only in this ratio.
     */
    public static final float MSG_VIEW_HEIGHT_S = 0.28f;
    public static final float MSG_VIEW_HEIGHT_L = 0.36f;
    public static final float FLOAT_VIEW_HEIGHT = 0.5f;

    public static final String SWITCH_SP = "h_switch";
    public static final String PROP_SP = "PropSP";
    public static final String MSG_INTERACTION = "1001";
    public static final String PROP_RES_DIR = "propducts";
    /**
     * Toast text telling the user that loading failed and to check the network, then retry.
     */
    public static final String API_ERROR_TOAST = "加载失败，请检查网络后重试";
    public static final float TOP_MARGIN = 80f;

    /**
     * Key strings; a caller that compares or stores by key must use the exact spelling, so
     * changing a value stops matching anything recorded under the old string.
     */
    public static final String VIDEO_QUALITY = "video_quality";
    public static final String MSG_TEXT_SIZE = "msg_text_size";
    public static final String COLOR_INTENSITY = "COLOR_INTENSITY";
    public static final String CLOSE_RECOMMEND = "close_recommend";
    public static final String MOTION_MUTE = "motion_mute";
    public static final String AD_ACTIVE = "ad_active";
    public static final String AD_REGISTER = "ad_register";
    public static final String IS_AGREE = "h_is_agree";
    public static final String TIME_PUSH = "time_push";
    public static final String TIME_CHILDREN = "time_children";
    public static final String CHILDREN_PWD = "children_pwd";
    public static final String CHILDREN_DURATION = "children_duration";

    public static final String TIME_SCORE = "time_score";
}
