/*
 * Serializable record of a name and a price; the price is kept as a string, so any number
 * formatting is left to the caller.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HLiveEgg implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
