package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The greeting-card screen; cardView is the card that is saved as a picture.
 */
public final class GreetCardFragment extends Fragment {
    public View cardView;
}
