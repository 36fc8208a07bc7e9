package com.solvetix.qing.zhun.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.ui.mine.listeners.SubmitSuggestionAction;

public class SuggestionViewModel extends BaseViewModel {

    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<String> contactText = new ObservableField<>();

    /**
     * Starts at "0/400" so the counter shows before any typing. SuggestionActivity rewrites it
     * after each edit.
     */
    public MutableLiveData<String> wordCountText = new MutableLiveData<>("0/400");

    /**
     * -1 means no category is chosen yet. SuggestionActivity sets the tapped row's position here.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);

    public LazyRequest requestHelper;

    public SuggestionViewModel(@NonNull Application application) {
        super(application);
        requestHelper = new LazyRequest<>(new SubmitSuggestionAction(this));
    }

}
