/*
 * Holds a single int, num_now, which is 0 when never set.
 */
package com.os.mdigs.bean;

public class GetMessNum {
    private int num_now;

    public int getNum_now() {
        return num_now;
    }

    public void setNum_now(int num_now) {
        this.num_now = num_now;
    }
}
