/*
 * Bound command for the add-city list screen that asks its view model to open SearchCityActivity
 * each time it is called.
 */
package app.ui.home.listeners;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.ui.home.AddCityListViewModel;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;
import app.mvvm.base.binding.command.Action;

public final class AddCityListSearchAction implements Action {

    public final AddCityListViewModel viewModel;

    public AddCityListSearchAction(AddCityListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // The call goes through the BaseViewModel type, so the list view model's own state plays
        // no part in the navigation.
        BaseViewModel viewModel = this.viewModel;
        viewModel.startActivity(SearchCityActivity.class, null);
    }
}
