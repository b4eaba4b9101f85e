/*
 * Holds the exhibition screen's recycler view, set once in the constructor, for the fragment to
 * reach.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.ExhibitionRecyclerView;

/**
 * The views of the exhibition screen.
 */
public final class ExhibitionBinding {
    public final ExhibitionRecyclerView rvExhibition;

    public ExhibitionBinding(ExhibitionRecyclerView rvExhibition) {
        this.rvExhibition = rvExhibition;
    }
}
