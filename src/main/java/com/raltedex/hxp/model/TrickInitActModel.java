/*
 * Response model for trick setup: help text, two int flags is_show and is_start, and the list of
 * TrickModel entries. MsgTrickSend carries the same type one item at a time.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class TrickInitActModel extends BaseActModel
{

    private static final long serialVersionUID = 1L;
    
    private String help;
    /**
     * Both flags are plain ints with no checks here, and they read as 0 until set.
     */
    private int is_show;
    private int is_start;
    private List<TrickModel> list;
    public String getHelp()
    {
        return help;
    }
    public void setHelp(String help)
    {
        this.help = help;
    }
    public int getIs_show()
    {
        return is_show;
    }
    public void setIs_show(int is_show)
    {
        this.is_show = is_show;
    }
    public int getIs_start()
    {
        return is_start;
    }
    public void setIs_start(int is_start)
    {
        this.is_start = is_start;
    }
    public List<TrickModel> getList()
    {
        return list;
    }
    public void setList(List<TrickModel> list)
    {
        this.list = list;
    }
    
}
