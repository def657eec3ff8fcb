/*
 * Plain holder, not a Room entity, pairing a string key with an int that MenuBannerAdapter loads
 * through Glide as an image resource.
 */
package com.meldedex.data.entitys;

public class MenuEntity {

    private String key;
    private int resId;

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
