/*
 * Reply model carrying agreement and privacy links, a recharge policy text and link, and several
 * int flags on top of BaseActModel's status fields. Each field is filled from the reply key
 * spelled the same way, underscores included, e.g. agreement_link. No field is checked after
 * parsing, so a missing key simply leaves its default.
 */
package com.raltedex.hybrid.model;

public class InitActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Links and texts arrive as strings and stay null when the reply omits them.
     */
    private String agreement_link;
    private String privacy_link;
    private int tabbar_theme; // 0 默认底部图标, 1 第二套
    private String recharge_policy;
    private String recharge_link;
    /**
     * Callers test this flag against 1; any other value, including 0 for a missing key, selects
     * the other branch.
     */
    private int is_diamonds; // 1 用钻石, 0 用金币
    /**
     * open_user_ranking_list, first_login and new_level are plain ints read as they arrive; a key
     * missing from the reply leaves 0.
     */
    private int open_user_ranking_list;
    private int first_login;
    private int new_level;

    public String getAgreement_link()
    {
        return agreement_link;
    }

    public void setAgreement_link(String agreement_link)
    {
        this.agreement_link = agreement_link;
    }

    public String getPrivacy_link()
    {
        return privacy_link;
    }

    public void setPrivacy_link(String privacy_link)
    {
        this.privacy_link = privacy_link;
    }

    public int getTabbar_theme()
    {
        return tabbar_theme;
    }

    public void setTabbar_theme(int tabbar_theme)
    {
        this.tabbar_theme = tabbar_theme;
    }

    public String getRecharge_policy()
    {
        return recharge_policy;
    }

    public void setRecharge_policy(String recharge_policy)
    {
        this.recharge_policy = recharge_policy;
    }

    public String getRecharge_link()
    {
        return recharge_link;
    }

    public void setRecharge_link(String recharge_link)
    {
        this.recharge_link = recharge_link;
    }

    public int getIs_diamonds()
    {
        return is_diamonds;
    }

    public void setIs_diamonds(int is_diamonds)
    {
        this.is_diamonds = is_diamonds;
    }

    public int getOpen_user_ranking_list()
    {
        return open_user_ranking_list;
    }

    public void setOpen_user_ranking_list(int open_user_ranking_list)
    {
        this.open_user_ranking_list = open_user_ranking_list;
    }

    public int getFirst_login()
    {
        return first_login;
    }

    public void setFirst_login(int first_login)
    {
        this.first_login = first_login;
    }

    public int getNew_level()
    {
        return new_level;
    }

    public void setNew_level(int new_level)
    {
        this.new_level = new_level;
    }
}
