/*
 * Stores the finished-ids result in state and records in the adapter's briefCache whether this
 * brief's id is among them.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

/** Takes the ids of the pictures finished for a bound theme row. */
public final class PreviewBindCallback {
    public final PaintingTaskBrief brief;
    public final Object holder;
    public final ThemeListAdapter adapter;
    public final ResultRef state;

    public PreviewBindCallback(PaintingTaskBrief brief, Object holder, ThemeListAdapter adapter, ResultRef state) {
        this.brief = brief;
        this.holder = holder;
        this.adapter = adapter;
        this.state = state;
    }

    public void accept(Object result) {
        this.state.value = result;
        // The result must be a Set, or the cast throws.
        this.adapter.briefCache.put(this.brief.getId(), ((Set) result).contains(this.brief.getId()));
    }
}
