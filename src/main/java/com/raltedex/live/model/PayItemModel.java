/*
 * Pairs an int id, name and logo with its own list of RuleItemModel, and implements Serializable;
 * RuleItemModel is Serializable too, so the nested list serializes with it.
 */
package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

public class PayItemModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * Stored by reference; if the same list is also set as App_rechargeActModel's rule_list, a
     * change through either holder shows in both.
     */
    private List<RuleItemModel> rule_list;
    private String name;
    private String logo;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public List<RuleItemModel> getRule_list()
    {
        return rule_list;
    }

    public void setRule_list(List<RuleItemModel> rule_list)
    {
        this.rule_list = rule_list;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getLogo()
    {
        return logo;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }
}
