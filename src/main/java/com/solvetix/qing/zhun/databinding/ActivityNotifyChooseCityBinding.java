package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotifyChooseCityBinding extends ViewDataBinding {
    /**
     * fragmentContainer is accepted but not stored, so this binding exposes no field for it.
     */
    public ActivityNotifyChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
