/*
 * Response model for recharge history. It adds to the base list model a total diamond figure, kept
 * as a String, and the list of RechargeHistoryBean rows.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class RechargeHistoryActModel extends BaseActListModel
{

    private static final long serialVersionUID = 1L;

    private String total_diamond;
    
    private List<RechargeHistoryBean> list;
    
    

    public String getTotal_diamond() {
        return total_diamond;
    }

    public void setTotal_diamond(String total_diamond) {
        this.total_diamond = total_diamond;
    }

    public List<RechargeHistoryBean> getList()
    {
	return list;
    }

    public void setList(List<RechargeHistoryBean> list)
    {
	this.list = list;
    }

}
