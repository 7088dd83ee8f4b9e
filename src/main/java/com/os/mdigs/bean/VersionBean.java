/*
 * Holds version data for an Android build and an iOS build: a version number and a URL for each,
 * plus an Android from value and a force-update flag. Both URL getters turn a null field into an
 * empty string, and the int and boolean fields start at 0 and false.
 */
package com.os.mdigs.bean;

public class VersionBean {

    /**
     * These fields have no access modifier, so classes in this package can read them directly and
     * see a null URL where the getter would return an empty string.
     */
    int android_version;
    int android_from;
    boolean android_force_update;
    String android_url;
    int ios_version;
    String ios_url;

    public int getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(int android_version) {
        this.android_version = android_version;
    }

    public int getAndroid_from() {
        return android_from;
    }

    public void setAndroid_from(int android_from) {
        this.android_from = android_from;
    }

    public String getAndroid_url() {
        return android_url == null ? "" : android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public int getIos_version() {
        return ios_version;
    }

    public void setIos_version(int ios_version) {
        this.ios_version = ios_version;
    }

    public String getIos_url() {
        return ios_url == null ? "" : ios_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public boolean isAndroid_force_update() {
        return android_force_update;
    }

    public void setAndroid_force_update(boolean android_force_update) {
        this.android_force_update = android_force_update;
    }
}
