package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The exhibition screen: a gallery of pictures (binding.rvExhibition) filled through its adapter.
 */
public final class ExhibitionFragment extends Fragment {
    public ExhibitionBinding binding;
    private final ExhibitionAdapter adapter = new ExhibitionAdapter();

    public ExhibitionAdapter getAdapter() {
        return this.adapter;
    }

    /** The gallery has its pictures and is on screen. */
    public static void onExhibitionShown(ExhibitionFragment fragment) {
        AppHelper.reportEvent("Exhibition_onShow");
    }
}
