/*
 * A plain holder of one integer type value with a getter and a setter.
 */
package com.os.mdigs.bean;

public class ActivitionBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
