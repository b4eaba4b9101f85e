package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The scope the finished screen loads the app's skin in (SkinLoadJob), cancelled with the screen.
 */
public final class SkinViewModel extends ViewModel {
}
