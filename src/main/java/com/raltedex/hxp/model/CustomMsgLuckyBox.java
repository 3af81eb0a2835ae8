/*
 * Custom message whose constructor stamps type 75, wrapping one LuckyBox with an icon, an
 * animation string and an icon display time.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 幸运宝箱
 */
public class CustomMsgLuckyBox extends CustomMsg {
    private LuckyBox data;

    public LuckyBox getData() {
        return data;
    }

    public void setData(LuckyBox data) {
        this.data = data;
    }

    /**
     * Each new instance carries type 75 from construction, before any setter fills data.
     */
    public CustomMsgLuckyBox() {
        setType(75);
    }

    /**
     * Static nested payload whose fields default to null and 0, so an unset icon_time reads as the
     * never-hide value.
     */
    public static class LuckyBox {
        private String icon;
        private String anim_svga;
        private int icon_time; //0表示不隐藏

        public String getAnim_svga() {
            return anim_svga;
        }

        public void setAnim_svga(String anim_svga) {
            this.anim_svga = anim_svga;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIcon_time() {
            return icon_time;
        }

        public void setIcon_time(int icon_time) {
            this.icon_time = icon_time;
        }
    }

}
