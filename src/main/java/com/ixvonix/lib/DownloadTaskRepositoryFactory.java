/*
 * Hands a ViewModelProvider a new DownloadViewModel whenever it has none cached for the screen.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link DownloadViewModel} of a screen. */
public final class DownloadTaskRepositoryFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read; the result is always a DownloadViewModel.
        return (T) new DownloadViewModel();
    }
}
