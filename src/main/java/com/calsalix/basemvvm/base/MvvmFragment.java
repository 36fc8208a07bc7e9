/*
 * Base fragment for data-binding pages, generic over the binding and view-model types. onCreate
 * optionally registers with the default EventBus and onDestroy unregisters it. onCreateView
 * inflates the layout, and onViewCreated sets the view model into one layout variable, observes
 * its UiData events against the view lifecycle, and applies host window or action bar options. It
 * then runs the set-up hooks in order. loadData runs either there or at the first onResume, and
 * dataLoaded keeps the lazy path to once per fragment instance.
 */
package com.calsalix.basemvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the data-binding fragments. onCreateView inflates {@link #getLayoutId()}; onViewCreated
 * puts the view model into the layout's variable, relays its ui events and runs the set-up hooks
 * once: views, listeners, data, then loadData (at the first onResume when {@link #isLazyLoad()}).
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * binding, mBinding and dataBinding are assigned together in onCreateView and always refer to
     * the same object.
     */
    public B binding;
    public B mBinding;
    public B dataBinding;
    public VM viewModel;
    public boolean dataLoaded;
    private Intent startedIntent;

    public abstract int getLayoutId();

    /** BR id of the layout variable that receives the view model. */
    public int getBindingVariable() {
        return getVariableId();
    }

    /**
     * The default chain getBindingVariable → getVariableId → getViewModelVariableId →
     * getBrVariableId ends at 0; overriding any link changes the id passed to setVariable.
     */
    public int getVariableId() {
        return getViewModelVariableId();
    }

    public int getViewModelVariableId() {
        return getBrVariableId();
    }

    public int getBrVariableId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        // The default createViewModel() returns null, so a subclass must override this or
        // createViewModel() because onViewCreated reads viewModel.uiData.
        return (VM) createViewModel();
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> modelClass) {
        // Scoped to this fragment, not to the host activity, so the instance is not shared with
        // the activity or sibling fragments.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends BaseViewModel> T obtainViewModel(Class<T> modelClass) {
        return createViewModel(modelClass);
    }

    public <T extends BaseViewModel> T provideViewModel(Class<T> modelClass) {
        return createViewModel(modelClass);
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public void initView(View view) {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void initData(View view) {
    }

    public void loadData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            // A subclass returning true from useEventBus needs at least one @Subscribe method,
            // since EventBus rejects a subscriber that has none.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = mBinding = dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        // The view lifecycle, not the fragment's, is used so the binding and the observers below
        // detach when the view is destroyed while the fragment sits in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (savedInstanceState != null) {
            // On restore the last Intent is recorded so its re-delivery to the new observer does
            // not start that screen again.
            startedIntent = viewModel.uiData.startActivityEvent.getValue();
        }
        viewModel.uiData.startActivityEvent.observe(getViewLifecycleOwner(), intent -> {
            // Each BaseViewModel.startActivity call creates a new Intent, so a reference check
            // separates new requests from re-delivered ones.
            if (intent != startedIntent) {
                startedIntent = intent;
                startActivity(intent);
            }
        });
        // Finishes the host activity, not just this fragment.
        viewModel.uiData.finishEvent.observe(getViewLifecycleOwner(), unused -> requireActivity().finish());
        viewModel.uiData.toastMessage.observe(getViewLifecycleOwner(), text -> Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show());
        if (isFullScreen()) {
            // The flag is set on the host activity's window, so it affects the whole activity and
            // is not cleared when this fragment goes away.
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Only an AppCompatActivity host that has a support action bar is affected; otherwise the
        // option is ignored.
        if (isTitleBarHidden() && requireActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // Both overloads of initView, initListener/initListeners and both initData overloads are
        // called, in this order, before any data load.
        initView(view);
        initView();
        initListener();
        initListeners();
        initData();
        initData(view);
        // Without lazy loading, loadData runs on every view creation, and setting the flag first
        // stops the onResume that follows from loading again.
        if (!isLazyLoad()) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With lazy loading this fires at the first onResume after onViewCreated; dataLoaded is
        // never reset, so it loads once per fragment instance.
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, keyed by the same useEventBus answer.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
