/*
 * Holds a fixed index and visibility flag together with a count that can be changed later.
 */
package com.ixvonix.lib;

public final class ViewRecord {
    public int count;
    public final int index;
    public final boolean visible;

    public ViewRecord(int index, boolean visible, int count) {
        this.index = index;
        this.visible = visible;
        this.count = count;
    }
}
