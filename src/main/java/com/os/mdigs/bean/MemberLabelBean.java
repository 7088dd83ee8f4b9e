/*
 * Holds a label name with an integer type and upper and lower int values. The name getter returns
 * empty for null, and the three ints default to 0.
 */
package com.os.mdigs.bean;

public class MemberLabelBean {
    private String name;

    private int type;

    private int upper;

    private int lower;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUpper() {
        return upper;
    }

    public void setUpper(int upper) {
        this.upper = upper;
    }

    public int getLower() {
        return lower;
    }

    public void setLower(int lower) {
        this.lower = lower;
    }
}
