/*
 * Abstract Set on AbstractSet whose size always comes from the subclass's computeSize.
 */
package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMutableSet {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
