/*
 * Gson fills this, and in AccountTest's seed the second province lists Nanjing and Suzhou as its
 * Cities.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * One province with its cities.
 */
public class ZYProvince {
    private String Name;
    private List<String> Cities;

    public String getName() {
        return Name;
    }

    public List<String> getCities() {
        return Cities;
    }
}
