/*
 * Relays adapter change notifications to a wrapped observer, shifting range positions so that
 * inner position 0 is reported as position 1 in the outer list.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wrapper {@link RecyclerView.AdapterDataObserver} that adds 1 to every reported position.
 * Moves are not forwarded.
 */
public final class PositionShiftingObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.AdapterDataObserver delegate;

    public PositionShiftingObserver(final RecyclerView.AdapterDataObserver adapterDataObserver) {
        // A null observer throws here at construction instead of on the first notification.
        Intrinsics.checkNotNullParameter(adapterDataObserver, "adapterDataObserver");
        delegate = adapterDataObserver;
    }

    @Override
    public void onChanged() {
        // A full refresh carries no position, so it passes through as is.
        delegate.onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // Only positionStart is shifted: removing 3 items from 0 is reported as 3 removed starting
        // at 1.
        delegate.onItemRangeRemoved(positionStart + 1, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        delegate.onItemRangeInserted(positionStart + 1, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        delegate.onItemRangeChanged(positionStart + 1, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        delegate.onItemRangeChanged(positionStart + 1, itemCount, payload);
    }
}
