/*
 * Builds a HostActivity on the 15-day layout and view model, with each set-up hook writing its
 * name into calls. The string then shows both the order of the hooks and that each ran once. The
 * test then checks the binding, the view model's start-screen command and the layout's back button
 * through the activity's own viewModel and binding fields.
 */
package com.calsalix.basemvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.Activity15DaysBinding;
import com.solvetix.qing.zhun.ui.daysweather.Days15ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The MVVM base every screen stands on: it binds the view model into the layout, runs each set-up
 * hook once, and carries out the view model's start-screen command and the layout's back button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvvmActivityTest {

    public static class HostActivity extends MvvmActivity<Activity15DaysBinding, Days15ViewModel> {
        public final StringBuilder calls = new StringBuilder();

        @Override
        public int getLayoutId() {
            return R.layout.activity_15_days;
        }

        @Override
        public int getBindingVariable() {
            return BR.days15ViewModel;
        }

        @Override
        public Days15ViewModel createViewModel() {
            // The test later calls this again and expects the same instance, so obtainViewModel
            // must give back the view model already made.
            return obtainViewModel(Days15ViewModel.class);
        }

        @Override
        public void onBindingReady() {
            calls.append("ready,");
        }

        @Override
        public void initViews() {
            calls.append("views,");
        }

        @Override
        public void initView() {
            calls.append("view,");
        }

        @Override
        public void initListener() {
            calls.append("listener,");
        }

        @Override
        public void initData() {
            calls.append("data,");
        }

        @Override
        public void loadData() {
            // The last hook adds no comma, so the expected string ends in "load".
            calls.append("load");
        }
    }

    @Test
    public void bindsViewModelRunsHooksOnceAndCarriesOutCommands() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        // AppCompat views need an AppCompat theme, and it has to be set before setup creates the
        // views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        HostActivity activity = controller.setup().get();

        // Each hook appears once, in the order MvvmActivity calls them during setup.
        assertEquals("ready,views,view,listener,data,load", activity.calls.toString());
        assertSame(activity.viewModel, activity.createViewModel());
        assertSame(activity.viewModel, activity.binding.mViewModel);

        // The view model only issues the command; the activity starts the screen, and Robolectric
        // records the intent.
        activity.viewModel.startActivity(HostActivity.class, null);
        assertEquals(HostActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Applies the bindings so that the layout's click handler is attached before the click.
        activity.binding.executePendingBindings();
        // The container's click is bound to going back, so the activity finishes.
        activity.binding.container.performClick();
        assertTrue(activity.isFinishing());
    }
}
