/*
 * Holds a footer type as a BaseActivity subtype whose getType always returns -1.
 */
package com.ralderel.model;

/**
 * Object that holds only footer data.
 */
public class Footer extends BaseActivity{

    private int footerType;

    public Footer(int footerType){
        this.footerType = footerType;
    }

    public int getFooterType(){
        return footerType;
    }

    @Override
    public int getType() {
        return -1;
    }
}
