/*
 * Bound command for the add-city screen that asks its view model to open SearchCityActivity
 * whenever it is called.
 */
package app.ui.home.listeners;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.ui.home.AddCityViewModel;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;
import app.mvvm.base.binding.command.Action;

public final class AddCitySearchAction implements Action {

    public final AddCityViewModel viewModel;

    public AddCitySearchAction(AddCityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // The call goes through the BaseViewModel type, so none of the add-city view model's state
        // affects where it navigates.
        BaseViewModel viewModel = this.viewModel;
        viewModel.startActivity(SearchCityActivity.class, null);
    }
}
