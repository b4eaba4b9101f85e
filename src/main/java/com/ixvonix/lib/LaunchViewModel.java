package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The view model the splash declares for its launch state.
 */
public final class LaunchViewModel extends ViewModel {
}
