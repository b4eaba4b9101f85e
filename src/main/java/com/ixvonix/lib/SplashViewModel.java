package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The view model the splash declares for its splash state.
 */
public final class SplashViewModel extends ViewModel {
}
