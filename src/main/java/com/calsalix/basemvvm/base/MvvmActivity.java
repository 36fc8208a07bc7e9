/*
 * Base activity for data-binding screens, generic over the binding and view-model types. onCreate
 * applies the window options a subclass picks through the boolean hooks, inflates the layout and
 * sets the view model into one layout variable. It then observes the view model's UiData events to
 * start screens, finish or toast, and finally calls the empty set-up hooks in a fixed order. A
 * subclass must supply the layout id, the variable id and a view model.
 */
package com.calsalix.basemvvm.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the data-binding screens. onCreate inflates {@link #getLayoutId()}, puts the view model
 * into the layout's variable, relays the view model's ui events, then runs the set-up hooks once.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * binding and mBinding are assigned together in onCreate and always refer to the same binding
     * object.
     */
    public B binding;
    public B mBinding;
    public VM viewModel;
    private Intent startedIntent;

    public abstract int getLayoutId();

    /** BR id of the layout variable that receives the view model. */
    public int getBindingVariable() {
        // The default chain is getBindingVariable → getVariableId → getBrVariableId → getPageType,
        // which ends at 0; overriding any link changes the id passed to setVariable.
        return getVariableId();
    }

    public int getVariableId() {
        return getBrVariableId();
    }

    public int getBrVariableId() {
        return getPageType();
    }

    public int getPageType() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        // The default createViewModel() returns null, so a subclass must override this or
        // createViewModel(), for example returning createViewModel(X.class), because onCreate
        // reads viewModel.uiData right after this call.
        return (VM) createViewModel();
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so the same instance comes back after a
        // configuration change; the obtain/provide/get variants below only forward here.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends BaseViewModel> T obtainViewModel(Class<T> modelClass) {
        return createViewModel(modelClass);
    }

    public <T extends BaseViewModel> T provideViewModel(Class<T> modelClass) {
        return createViewModel(modelClass);
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> modelClass) {
        return createViewModel(modelClass);
    }

    public Context getContext() {
        return this;
    }

    public boolean useDataBinding() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean useTitleBar() {
        return false;
    }

    public void onBindingReady() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void setupListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is set, so this step and the flags
        // below must stay ahead of setContentView.
        if (!useTitleBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isImmersive()) {
            // Lets the layout extend behind the status bar, and the transparent colour keeps the
            // bar from covering that content.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        binding = mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        // setLifecycleOwner lets LiveData expressions in the layout refresh while this activity is
        // started.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        if (savedInstanceState != null) {
            // After recreation the LiveData still holds the last Intent and re-delivers it to the
            // new observer; recording it first makes the observer skip it instead of opening that
            // screen twice.
            startedIntent = viewModel.uiData.startActivityEvent.getValue();
        }
        viewModel.uiData.startActivityEvent.observe(this, intent -> {
            // Reference comparison is enough because BaseViewModel.startActivity builds a new
            // Intent on every call, so only a re-delivered old value can match.
            if (intent != startedIntent) {
                startedIntent = intent;
                startActivity(intent);
            }
        });
        viewModel.uiData.finishEvent.observe(this, unused -> finish());
        viewModel.uiData.toastMessage.observe(this, text -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        if (useDataBinding()) {
            // Applies pending bindings immediately rather than at the next frame, so the hooks
            // below see views already filled.
            binding.executePendingBindings();
        }
        // Hooks run once, in this order, after binding and observers are ready; the paired names
        // (initViews/initView, initListener/setupListeners) are both called.
        onBindingReady();
        initViews();
        initView();
        initListener();
        setupListeners();
        initData();
        loadData();
    }
}
