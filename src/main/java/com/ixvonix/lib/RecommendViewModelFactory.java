/*
 * Keeps the application, list key, source and reorder flag given at construction, and passes them
 * on to each RecommendViewModel that a ViewModelProvider asks it to create.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link RecommendViewModel} of a list. */
public final class RecommendViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String key;
    public final String from;
    public final boolean changeRecommendListOrder;

    public RecommendViewModelFactory(Application application, String key, String from, boolean changeRecommendListOrder) {
        this.application = application;
        this.key = key;
        this.from = from;
        this.changeRecommendListOrder = changeRecommendListOrder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted; each call returns a new RecommendViewModel built from the
        // four stored values.
        return (T) new RecommendViewModel(this.application, this.key, this.from, this.changeRecommendListOrder);
    }
}
