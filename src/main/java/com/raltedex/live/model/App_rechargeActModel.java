/*
 * Gathers payment options, top-level rules, a rate, a show_other flag and a diamond balance on
 * BaseActModel, with no logic linking them.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class App_rechargeActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Each PayItemModel carries its own rule_list as well, so rules can appear both here and per
     * pay item; nothing here reconciles the two.
     */
    private List<PayItemModel> pay_list;
    private List<RuleItemModel> rule_list;
    private int rate;
    private int show_other; // 1 可输入其他金额
    /**
     * A long, like the diamonds fields in UserModel and RuleItemModel.
     */
    private long diamonds;

    public List<PayItemModel> getPay_list()
    {
        return pay_list;
    }

    public void setPay_list(List<PayItemModel> pay_list)
    {
        this.pay_list = pay_list;
    }

    public List<RuleItemModel> getRule_list()
    {
        return rule_list;
    }

    public void setRule_list(List<RuleItemModel> rule_list)
    {
        this.rule_list = rule_list;
    }

    public int getRate()
    {
        return rate;
    }

    public void setRate(int rate)
    {
        this.rate = rate;
    }

    public int getShow_other()
    {
        return show_other;
    }

    public void setShow_other(int show_other)
    {
        this.show_other = show_other;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }
}
