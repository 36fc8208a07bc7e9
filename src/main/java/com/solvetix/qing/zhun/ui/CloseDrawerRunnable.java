/*
 * Closes the main activity's drawer panel if it is still open. It reaches the activity through the
 * update and its callback, and AddCityUiUpdate posts it two seconds after a city is added.
 */
package com.solvetix.qing.zhun.ui;


public class CloseDrawerRunnable implements Runnable {
    public final AddCityUiUpdate update;

    public CloseDrawerRunnable(AddCityUiUpdate addCityUiUpdate) {
        this.update = addCityUiUpdate;
    }

    @Override
    public void run() {
        if (this.update.callback.activity.binding.drawerLayout.isDrawerOpen(this.update.callback.activity.binding.contentFrame)) {
            this.update.callback.activity.binding.drawerLayout.closeDrawer(this.update.callback.activity.binding.contentFrame);
        }
    }
}
