/*
 * Bound command for the add-city list screen that asks its view model to open AddCityActivity
 * whenever it is called.
 */
package app.ui.home.listeners;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.solvetix.qing.zhun.ui.home.AddCityListViewModel;
import app.mvvm.base.binding.command.Action;

public final class AddCityListAddAction implements Action {

    public final AddCityListViewModel viewModel;

    public AddCityListAddAction(AddCityListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // The field is read through BaseViewModel because that is the type startActivity is
        // invoked on; no screen-specific logic is involved.
        BaseViewModel viewModel = this.viewModel;
        viewModel.startActivity(AddCityActivity.class, null);
    }
}
