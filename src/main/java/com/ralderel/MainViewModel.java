/*
 * Keeps the latest sync response for data binding. updateProgramData stores the response and
 * copies its position-update interval, sync interval and timestamp into shared preferences. It
 * then signals a property change so that bound views read getCurrentProgramData again.
 */
package com.ralderel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetSyncDataResponse;

public class MainViewModel extends BaseObservable {

    public static final String TAG = "MainViewModel";

    private AppCompatActivity activity;
    private GetSyncDataResponse getSyncDataResponse;

    public MainViewModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void updateProgramData(GetSyncDataResponse getSyncDataResponse) {
        this.getSyncDataResponse = getSyncDataResponse;
        SharedPrefsUtils.setUpdatePositionInterval(activity, getSyncDataResponse.getUpdatePositionInterval());
        SharedPrefsUtils.setSyncInterval(activity, getSyncDataResponse.getSyncInterval());
        SharedPrefsUtils.setTimestamp(activity, "KEY_MAIN_TIMESTAMP", getSyncDataResponse.getTimestamp());
        // The property id is passed as the raw number 15. It is sent only after all three
        // preference writes, so views that observe that id refresh against settings that are
        // already saved.
        notifyPropertyChanged(15);
    }

    @Bindable
    public GetSyncDataResponse getCurrentProgramData() {
        return getSyncDataResponse;
    }
}
