/*
 * Holds a list of Item records together with a total_money string on top of BaseActListModel. Item
 * is a plain holder of four strings and implements Serializable, so a list of items does not block
 * Java serialization of the enclosing object.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.io.Serializable;
import java.util.List;

/**
 * 领取（提现）记录
 */
public class App_profit_recordActModel extends BaseActListModel
{
    private static final long serialVersionUID = 1L;

    private List<Item> list;
    /**
     * Kept as a String, so any sum or comparison needs parsing first and must cope with null or
     * non-numeric text.
     */
    private String total_money;

    public List<Item> getList()
    {
        return list;
    }

    public void setList(List<Item> list)
    {
        this.list = list;
    }

    public String getTotal_money()
    {
        return total_money;
    }

    public void setTotal_money(String total_money)
    {
        this.total_money = total_money;
    }

    public static class Item implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * None of the four item fields is parsed or checked here; each keeps exactly the text
         * given to its setter.
         */
        private String money;
        private String type;
        private String create_time;
        private String status;

        public String getMoney()
        {
            return money;
        }

        public void setMoney(String money)
        {
            this.money = money;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getCreate_time()
        {
            return create_time;
        }

        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }
    }
}
