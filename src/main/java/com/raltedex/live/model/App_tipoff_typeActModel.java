/*
 * Holds a list of TipoffType entries, each pairing an int id with a name string, with no lookup or
 * validation logic.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.io.Serializable;
import java.util.List;

/**
 * 举报类型
 */
public class App_tipoff_typeActModel extends BaseActModel
{
    private List<TipoffType> list;

    public List<TipoffType> getList()
    {
        return list;
    }

    public void setList(List<TipoffType> list)
    {
        this.list = list;
    }

    public static class TipoffType implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * An int defaulting to 0 until setId is called, so an unset entry and an entry with id 0
         * look the same.
         */
        private int id;
        private String name;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }
}
