/*
 * Action result whose lucky-box details sit in a nested Data object holding a type number, a
 * title, a gift name and a gift string.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class LuckyBoxActModel extends BaseActModel{

    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested payload with four plain fields; the outer model's getData returns null until a Data
     * object is set.
     */
    public static class Data{

        /**
         * luck_type : 3
         * luck_title : 本场神秘福利，每位用户均有一次幸运盲盒的机会
         * luck_gift_name : 幸运大转盘
         */

        private int luck_type;

        private String luck_title;

        private String luck_gift_name;

        /**
         * luck_gift is a separate string from luck_gift_name and does not appear in the sample
         * values above.
         */
        private String luck_gift;

        public int getLuck_type() {
            return luck_type;
        }

        public void setLuck_type(int luck_type) {
            this.luck_type = luck_type;
        }

        public String getLuck_title() {
            return luck_title;
        }

        public void setLuck_title(String luck_title) {
            this.luck_title = luck_title;
        }

        public String getLuck_gift_name() {
            return luck_gift_name;
        }

        public void setLuck_gift_name(String luck_gift_name) {
            this.luck_gift_name = luck_gift_name;
        }

        public String getLuck_gift() {
            return luck_gift;
        }

        public void setLuck_gift(String luck_gift) {
            this.luck_gift = luck_gift;
        }
    }
}
