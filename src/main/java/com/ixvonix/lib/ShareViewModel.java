package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The view model a gallery page shares with its activity while the NEW mark is shown (DispatchRunnable3 kind 2).
 */
public final class ShareViewModel extends ViewModel {
}
