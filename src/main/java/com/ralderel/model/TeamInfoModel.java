/*
 * Holds a name made from a number with Integer.toString, so 7 becomes "7". A null value throws on
 * unboxing.
 */
package com.ralderel.model;

public class TeamInfoModel {
    String name;

    public TeamInfoModel(Integer value) {
        name = Integer.toString(value);
    }

    public String getName() {
        return name;
    }
}
