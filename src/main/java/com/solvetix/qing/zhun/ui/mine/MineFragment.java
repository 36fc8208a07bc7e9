/*
 * MVVM fragment that binds fragment_mine to a MineFragmentViewModel. Each time it resumes, it
 * requests the saved user's info from the server and passes the result to a UserInfoCallback that
 * holds this fragment.
 */
package com.solvetix.qing.zhun.ui.mine;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.FragmentMineBinding;

import app.ui.mine.listeners.UserInfoCallback;
import app.weather.main.core.network.NetworkTasks;

/**
 * The "mine" page. No tab hosts it; it loads the user info when shown.
 */
public class MineFragment extends MvvmFragment<FragmentMineBinding, MineFragmentViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getBindingVariable() {
        // The generated BR id of the layout's view-model variable. It must match the variable
        // declared in fragment_mine.
        return BR.mineFragmentViewModel;
    }

    @Override
    public MineFragmentViewModel getViewModel() {
        return createViewModel(MineFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the page refreshes the user info.
        NetworkTasks.fetchUserInfo(MyApplication.getSavedUserId(), new UserInfoCallback(this));
    }
}
