/*
 * Withdrawal data built on BaseActListModel: a Money summary, a list of CashChannel entries and
 * two help strings. Money keeps a balance, limits and a float ratio, and CashChannel describes one
 * channel with a 0/1 existence flag; both are static nested classes with plain accessors. No
 * method here validates, converts or relates these numbers, so checks such as money against
 * min_money and max_money belong to callers.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

/**
 * 提现渠道
 */
public class CashChannelListModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    /**
     * Null until setWithdraw_money runs.
     */
    private Money withdraw_money;
    /**
     * The stored list is the one passed to the setter, so changes made through either reference
     * show up in both.
     */
    private List<CashChannel> withdraw_channel;
    private String withdraw_help; //帮助文案
    private String withdraw_money_tip; //提现的帮助提示

    public String getWithdraw_money_tip() {
        return withdraw_money_tip;
    }

    public void setWithdraw_money_tip(String withdraw_money_tip) {
        this.withdraw_money_tip = withdraw_money_tip;
    }

    public String getWithdraw_help() {
        return withdraw_help;
    }

    public void setWithdraw_help(String withdraw_help) {
        this.withdraw_help = withdraw_help;
    }

    public Money getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(Money withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public List<CashChannel> getWithdraw_channel() {
        return withdraw_channel;
    }

    public void setWithdraw_channel(List<CashChannel> withdraw_channel) {
        this.withdraw_channel = withdraw_channel;
    }

    public static class Money {
        /**
         * All amounts are ints, so fractional values cannot be represented in this class.
         */
        private int money;//余额
        private int min_money;//最低提现金额
        private int max_money;//单笔最多提现金额
        private int ticket; //甜蜜币可提现
        /**
         * Kept as a float; this class never multiplies it with ticket or money, so any conversion
         * and its rounding happen in callers.
         */
        private float ticket_catty_ratio; //提现时的甜蜜币比例

        public int getTicket() {
            return ticket;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        public float getTicket_catty_ratio() {
            return ticket_catty_ratio;
        }

        public void setTicket_catty_ratio(float ticket_catty_ratio) {
            this.ticket_catty_ratio = ticket_catty_ratio;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getMin_money() {
            return min_money;
        }

        public void setMin_money(int min_money) {
            this.min_money = min_money;
        }

        public int getMax_money() {
            return max_money;
        }

        public void setMax_money(int max_money) {
            this.max_money = max_money;
        }
    }

    public static class CashChannel {
        private String name;
        private String channel_bind; //绑定银行卡号
        private String type;
        /**
         * Stored as an int rather than a boolean, so values other than 0 or 1 pass through
         * unchecked.
         */
        private int channel_exist; //渠道是否存在(0不存在,1存在)

        public int getChannel_exist() {
            return channel_exist;
        }

        public void setChannel_exist(int channel_exist) {
            this.channel_exist = channel_exist;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChannel_bind() {
            return channel_bind;
        }

        public void setChannel_bind(String channel_bind) {
            this.channel_bind = channel_bind;
        }
    }
}
