/*
 * Wraps a nested Bank record and a help string on top of BaseActModel; Bank groups three String
 * identity fields, and every accessor stores or returns values unchanged with no formatting or
 * masking.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 银行卡信息返回json
 */
public class BankCardActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    /**
     * Null until setBank runs, so callers must check before reading Bank fields.
     */
    private Bank bank; //银行卡信息
    private String bank_help; //帮助说明

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public String getBank_help() {
        return bank_help;
    }

    public void setBank_help(String bank_help) {
        this.bank_help = bank_help;
    }

    /**
     * Static nested class, so it can be built without an outer BankCardActModel instance.
     */
    public static class Bank {
        private String user_name;//姓名
        private String cert_no;//身份证号
        private String card_no;//银行卡号

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCert_no() {
            return cert_no;
        }

        public void setCert_no(String cert_no) {
            this.cert_no = cert_no;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }
    }

}
