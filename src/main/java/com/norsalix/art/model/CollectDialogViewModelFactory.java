/*
 * Builds the collect-dialog view model for a ViewModelProvider from the application the factory
 * was given.
 */
package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link CollectDialogViewModel} of the application. */
public class CollectDialogViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed to each view model that create builds.
     */
    public final Application application;

    public CollectDialogViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and returns a new CollectDialogViewModel on every call, so the
        // unchecked cast holds only when that class or a supertype is requested.
        return (T) new CollectDialogViewModel(this.application);
    }
}
