/*
 * Gives a ViewModelProvider a FinishInfoViewModel built on the stored application, whatever model
 * class is requested.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link FinishInfoViewModel} of the application. */
public final class FinishInfoViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public FinishInfoViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked, so the cast succeeds here for any T.
        return (T) new FinishInfoViewModel(this.application);
    }
}
