/*
 * A read-only holder of one user's login data: brand, shop and partner codes, shop name, login
 * name, user code, phone, person name, shop logo, cover, an integer identity and a list of shops.
 * Each string getter returns an empty string for null, and identity reads 0 when absent.
 */
package com.os.mdigs.bean;

import java.util.List;

public class UserLoginBean {
    private String brand_code;

    private int identity;

    private List<ShopBean> shopList;

    private String shop_code;

    private String shop_name;

    private String partner_code;

    private String login_name;

    private String user_code;

    private String phone;

    private String person_name;

    private String shop_logo;

    private String cover;

    public String getBrand_code() {
        return brand_code==null?"":brand_code;
    }

    public int getIdentity() {
        return identity;
    }

    public List<ShopBean> getShopList() {
        // Unlike the string getters, this one has no null fallback, so check the list for null
        // before looping over it.
        return shopList;
    }

    public String getShop_code() {
        return shop_code==null?"":shop_code;
    }

    public String getShop_name() {
        return shop_name==null?"":shop_name;
    }

    public String getPartner_code() {
        return partner_code==null?"":partner_code;
    }

    public String getLogin_name() {
        return login_name==null?"":login_name;
    }

    public String getUser_code() {
        return user_code==null?"":user_code;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public String getShop_logo() {
        return shop_logo==null?"":shop_logo;
    }

    public String getCover() {
        return cover==null?"":cover;
    }
}
