/*
 * Bundles the fixed resources for one weather condition; every field is final once built.
 */
package com.solvetix.qing.zhun.bean;

import androidx.annotation.DrawableRes;

/**
 * 天气素材资源
 */
public class WeatherAssets {

    public final String name;//天气现象名称
    @DrawableRes
    public final int iconId;//天气图标
    public final String animFolder;//天气动画文件夹
    public final String animJson;//天气动画json文件

    public WeatherAssets(String name, @DrawableRes int iconId, String animFolder, String animJson) {
        this.name = name;
        this.iconId = iconId;
        this.animFolder = animFolder;
        this.animJson = animJson;
    }

    /**
     * Joins folder and file name with "/", so form(n, id, "rain", "data.json") stores animJson as
     * "rain/data.json". The constructor, by contrast, stores animJson exactly as given.
     */
    public static WeatherAssets form(String name, @DrawableRes int iconId, String animFolder, String animJson) {
        return new WeatherAssets(name, iconId, animFolder, animFolder + "/" + animJson);
    }
}
