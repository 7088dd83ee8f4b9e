package com.os.mdigs.view.address;

import java.util.List;

/**
 * The address picker's data (assets/address.json): provinces, cities and districts, each item
 * linked to its parent by p = the parent's i.
 */
public class YwpAddressBean {
    /**
     * Children of an item are the entries of the next list whose p equals its i.
     */
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    /**
     * Ids are strings, so p and i must be compared with equals.
     */
    public static class AddressItemBean {
        /** id */
        private String i;
        /** parent id */
        private String p;
        /** name */
        private String n;

        public String getI() {
            return i;
        }

        public String getP() {
            return p;
        }

        public String getN() {
            return n;
        }
    }
}
