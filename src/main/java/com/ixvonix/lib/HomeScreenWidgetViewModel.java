package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Group;

/**
 * What the home screen widget shows: groupInfoRefreshData is set to the collection whose progress
 * changed, so the widget and the screens that show it can redraw.
 */
public final class HomeScreenWidgetViewModel extends AndroidViewModel {
    public final MutableLiveData<Group> groupInfoRefreshData = new MutableLiveData<>();

    public HomeScreenWidgetViewModel(Application application) {
        super(application);
    }
}
