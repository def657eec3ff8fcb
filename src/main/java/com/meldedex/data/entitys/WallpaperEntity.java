/*
 * Gson-filled pair of a wallpaper name and its image url; both stay null when the reply omits
 * them.
 */
package com.meldedex.data.entitys;

/**
 * MainPresenterImpl groups wallpapers by name, which matches an entry's type.
 */
public class WallpaperEntity {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
