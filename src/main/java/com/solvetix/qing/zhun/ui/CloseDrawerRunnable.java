package com.solvetix.qing.zhun.ui;

import com.solvetix.qing.zhun.databinding.ActivityMainBinding;

/**
 * Posted 2000 ms after a city is added. It closes the drawer only if it is still open by then.
 */
public class CloseDrawerRunnable implements Runnable {
    public final AddCityUiUpdate update;

    public CloseDrawerRunnable(AddCityUiUpdate addCityUiUpdate) {
        this.update = addCityUiUpdate;
    }

    @Override
    public void run() {
        if (((ActivityMainBinding) this.update.callback.activity.binding).drawerLayout.isDrawerOpen(((ActivityMainBinding) this.update.callback.activity.binding).contentFrame)) {
            ((ActivityMainBinding) this.update.callback.activity.binding).drawerLayout.closeDrawer(((ActivityMainBinding) this.update.callback.activity.binding).contentFrame);
        }
    }
}
