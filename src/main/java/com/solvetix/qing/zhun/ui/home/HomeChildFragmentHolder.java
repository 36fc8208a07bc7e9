package com.solvetix.qing.zhun.ui.home;

/**
 * Holds the home city page for its click listeners (air quality, 15-day forecast).
 */
public class HomeChildFragmentHolder {
    public final HomeChildFragment fragment;

    public HomeChildFragmentHolder(HomeChildFragment fragment) {
        this.fragment = fragment;
    }
}
