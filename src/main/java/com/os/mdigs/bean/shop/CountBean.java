/*
 * Wraps a list of CountMap entries. A null list yields a fresh empty ArrayList that is not stored,
 * so changes to it are dropped until setCountMap is called.
 */
package com.os.mdigs.bean.shop;

import java.util.ArrayList;
import java.util.List;

public class CountBean {

    private List<CountMap> countMap;

    public List<CountMap> getCountMap() {
        return countMap == null ? new ArrayList<CountMap>() : countMap;
    }

    public void setCountMap(List<CountMap> countMap) {
        this.countMap = countMap;
    }
}
