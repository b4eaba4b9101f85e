package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The state behind collecting pictures: refreshEvent is set when the collected pictures changed and
 * the lists that show them should be redrawn.
 */
public class CollectDialogViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public CollectDialogViewModel(Application application) {
        super(application);
    }

    /** Set while a collect overlay is being shown. */
    public boolean startShowing;

    public void setStartShowing(boolean startShowing) {
        this.startShowing = startShowing;
    }

    /** The long-press hint shows once ("prefHasShownLongPressHint"), and not over a collect overlay. */
    public boolean canShowCollectHint() {
        return !this.startShowing && !com.ixvonix.lib.AppHelper.getBooleanPref("prefHasShownLongPressHint", false);
    }
}
