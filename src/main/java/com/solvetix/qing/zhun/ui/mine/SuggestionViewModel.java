/*
 * Holds the feedback form state written by the activity: the typed text, the contact text, the
 * character counter and the chosen category index. submit combines the index and the text into one
 * message and hands it to NetworkTasks.submitFeedback.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;
import app.ui.mine.listeners.SubmitSuggestionAction;

public class SuggestionViewModel extends BaseViewModel {

    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<String> contactText = new ObservableField<>();

    /**
     * Starts as "0/400" to agree with the empty-input case computed in the activity.
     */
    public MutableLiveData<String> wordCountText = new MutableLiveData<>("0/400");

    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);

    public LazyRequest requestHelper;

    public SuggestionViewModel(@NonNull Application application) {
        super(application);
        requestHelper = new LazyRequest<>(new SubmitSuggestionAction(this));
    }

    /**
     * Sends the feedback: the chosen category (if any) leads the text, then the screen closes.
     */
    public void submit() {
        Integer index = selectedIndex.getValue();
        String[] categories = {"闪退", "界面显示异常", "识别不了", "卡顿", "其他"};
        // Only an index from 0 to 4 adds a prefix: index 0 with text "crash" gives "[闪退] crash",
        // while null or -1 leaves the text alone.
        String content = index != null && index >= 0 && index < categories.length
                ? "[" + categories[index] + "] " + inputText.get() : inputText.get();
        NetworkTasks.submitFeedback(content, contactText.get(), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String code, String type, String message) {
            }
        });
        // Set right after the request is handed off, without waiting for either callback.
        uiData.finishEvent.setValue(null);
    }

}
