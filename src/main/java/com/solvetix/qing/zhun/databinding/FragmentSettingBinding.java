/*
 * Holds the views of the fragment_setting layout and the slot for its view model, and provides
 * static entry points to inflate that layout or bind to an inflated copy. The constructor stores
 * each view once in a final field and also publishes two of them under second names, so code using
 * either name reaches the same object. Inflation uses the data binding library's default
 * component, which returns the subclass instance typed as this class.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

/**
 * Settings tab (SettingFragment): widget-group pager with its dot indicator, widget and push rows, and the menu
 * rows bound to the view-model commands; pushSwitch shows pushStatus, notifyPermissionTip shows while
 * notifications are off (notifyEnabled false).
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * View fields are final and set only in the constructor, so each name refers to one view for
     * the life of the binding.
     */
    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final TextView addGroupButton;
    @NonNull
    public final LinearLayout addWidgetLayout;
    @NonNull
    public final LinearLayout appWidgetButton;
    @NonNull
    public final TextView cityNameText;
    @NonNull
    public final LinearLayout notifyCityLayout;
    @NonNull
    public final TextView notifyPermissionTip;
    @NonNull
    public final ImageView notifySwitch;
    @NonNull
    public final LinearLayout notifySwitchLayout;
    @NonNull
    public final LinearLayout notifyTimeLayout;
    @NonNull
    public final LinearLayout pageIndicator;
    @NonNull
    public final LinearLayout privacyPolicyLayout;
    @NonNull
    public final LinearLayout pushInfoLayout;
    @NonNull
    public final ImageView pushSwitch;
    @NonNull
    public final TextView pushTimeText;
    @NonNull
    public final LinearLayout suggestionLayout;
    @NonNull
    public final LinearLayout userAgreementLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView widgetButton;
    /** The same view as {@link #pageIndicator}; callers use both names. */
    @NonNull
    public final LinearLayout indicatorLayout;
    /** The same view as {@link #notifySwitch}; callers use both names. */
    @NonNull
    public final ImageView serviceNotifySwitch;
    @Bindable
    public SettingFragmentViewModel viewModel;

    /**
     * Nineteen views are passed by position, and runs of neighbouring LinearLayout parameters
     * share a type, so swapping two, such as privacyPolicyLayout and pushInfoLayout, compiles and
     * silently wires the wrong rows.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aboutUsLayout, TextView addGroupButton, LinearLayout addWidgetLayout, LinearLayout appWidgetButton, TextView cityNameText, LinearLayout notifyCityLayout, TextView notifyPermissionTip, ImageView notifySwitch, LinearLayout notifySwitchLayout, LinearLayout notifyTimeLayout, LinearLayout pageIndicator, LinearLayout privacyPolicyLayout, LinearLayout pushInfoLayout, ImageView pushSwitch, TextView pushTimeText, LinearLayout suggestionLayout, LinearLayout userAgreementLayout, ViewPager viewPager, TextView widgetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsLayout = aboutUsLayout;
        this.addGroupButton = addGroupButton;
        this.addWidgetLayout = addWidgetLayout;
        this.appWidgetButton = appWidgetButton;
        this.cityNameText = cityNameText;
        this.notifyCityLayout = notifyCityLayout;
        this.notifyPermissionTip = notifyPermissionTip;
        this.notifySwitch = notifySwitch;
        this.notifySwitchLayout = notifySwitchLayout;
        this.notifyTimeLayout = notifyTimeLayout;
        this.pageIndicator = pageIndicator;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.pushInfoLayout = pushInfoLayout;
        this.pushSwitch = pushSwitch;
        this.pushTimeText = pushTimeText;
        this.suggestionLayout = suggestionLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.viewPager = viewPager;
        this.widgetButton = widgetButton;
        // The alias fields copy references, not views, so a change made through indicatorLayout
        // affects pageIndicator and one made through serviceNotifySwitch affects notifySwitch.
        this.indicatorLayout = pageIndicator;
        this.serviceNotifySwitch = notifySwitch;
    }

    /**
     * A non-null root supplies layout parameters; with attachToRoot true the view is also added to
     * it, and adding it again would fail because it already has a parent.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root element's XML layout parameters are not applied; the
     * container it is added to later supplies them.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return (FragmentSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
    }
}
