package com.calsalix.basemvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.mvvm.base.binding.command.LazyRequest;

/**
 * Base of every view model. It cannot hold a screen, so it asks its host through {@link #uiData}:
 * the Mvvm activity or fragment observes these events and starts a screen, finishes, or shows a toast.
 */
public class BaseViewModel extends AndroidViewModel {
    public final UiData uiData = new UiData();
    /** The back/close button command: finishes the host screen. */
    public LazyRequest request = new LazyRequest(() -> uiData.finishEvent.setValue(null));

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uiData.startActivityEvent.setValue(intent);
    }

    public static class UiData {
        public final MutableLiveData<Intent> startActivityEvent = new MutableLiveData<>();
        public final MutableLiveData<Void> finishEvent = new MutableLiveData<>();
        public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    }
}
