/*
 * Holds a list of time strings and a help text on top of BaseActModel, with plain accessors and no
 * checks.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class PKConfActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    /**
     * Entries stay raw strings; nothing here parses or sorts them.
     */
    private List<String> time_list;
    private String help_desc;

    public List<String> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<String> time_list) {
        this.time_list = time_list;
    }

    public String getHelp_desc() {
        return help_desc;
    }

    public void setHelp_desc(String help_desc) {
        this.help_desc = help_desc;
    }
}
