/*
 * Wraps a list of address strings. When the field is null, the getter builds a new empty ArrayList
 * on each call and does not store it, so items added to that list are lost.
 */
package com.os.mdigs.bean.shop;

import java.util.ArrayList;
import java.util.List;

public class AddressBean {

    private List<String> addressList;

    public List<String> getAddressList() {
        return addressList == null ? new ArrayList<String>() : addressList;
    }

    public void setAddressList(List<String> addressList) {
        this.addressList = addressList;
    }
}
