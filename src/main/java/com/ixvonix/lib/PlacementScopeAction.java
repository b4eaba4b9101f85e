package com.ixvonix.lib;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance. It ignores its PlacementScope argument and only returns the unit value.
 */
public final class PlacementScopeAction extends Lambda implements Function1 {
    public static final PlacementScopeAction INSTANCE = new PlacementScopeAction(1);

    public PlacementScopeAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        return Unit.INSTANCE;
    }
}
