package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The finished screen's view model of the finish itself; the screen keeps it for as long as it
 * lives, and it holds nothing yet.
 */
public final class FinishInfoViewModel extends AndroidViewModel {
    public FinishInfoViewModel(Application application) {
        super(application);
    }
}
