/*
 * Serializable summary with three fields. The rate stays a string so it is displayed as given, and
 * ticket is a long so large totals do not overflow an int.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HPKHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int num; // PK 场次
    private String win; // 胜率
    private long ticket; // 收益

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }
}
