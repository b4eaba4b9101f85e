/*
 * Gives a ViewModelProvider a HomeScreenWidgetViewModel built with the stored Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link HomeScreenWidgetViewModel} of the application. */
public final class HomeScreenWidgetViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public HomeScreenWidgetViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so this factory may only be asked for
        // HomeScreenWidgetViewModel; any other class fails the cast where the caller uses it.
        return (T) new HomeScreenWidgetViewModel(this.application);
    }
}
