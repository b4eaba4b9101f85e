/*
 * Builds a DiamondDialog that carries its price in its arguments.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Makes the diamond dialog for a price.
 */
public final class DiamondDialogFactory {
    private DiamondDialogFactory() {
    }

    public static DiamondDialog newInstance(int diamonds) {
        DiamondDialog dialog = new DiamondDialog();
        Bundle bundle = new Bundle();
        // The key must match the "diamonds" that onCreateDialog reads back.
        bundle.putInt("diamonds", diamonds);
        dialog.setArguments(bundle);
        return dialog;
    }
}
