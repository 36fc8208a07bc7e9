/*
 * Opens MainActivity with the clickHomeMenu extra set to true and finishes at once, so launching
 * it only forwards to the main screen. It creates a MainActivityViewModel and names the
 * activity_main layout, but turns data binding off.
 */
package com.solvetix.qing.zhun.ui;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.BR;
import android.content.Intent;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

public class Widget1Activity extends MvvmActivity {
    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(MainActivityViewModel.class);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initViews() {
        startActivity(new Intent(this, MainActivity.class).putExtra("clickHomeMenu", true));
        // Finishing right after the launch keeps this activity out of the back stack.
        finish();
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public int getBindingVariable() {
        return BR.mainActivityViewModel;
    }
}
