/*
 * Immutable holder for one SourceItem reference.
 */
package com.ixvonix.lib;

public final class SourceHolder {
    public final SourceItem value;

    public SourceHolder(SourceItem value) {
        this.value = value;
    }
}
