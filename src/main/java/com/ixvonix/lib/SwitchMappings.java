/*
 * Table sized to StateKind's value count, where entries 1 through 5 hold their own index and every
 * other entry stays 0.
 */
package com.ixvonix.lib;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StateKind.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        mapping[3] = 3;
        mapping[4] = 4;
        mapping[5] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
