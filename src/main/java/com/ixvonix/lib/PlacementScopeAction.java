package com.ixvonix.lib;

import androidx.compose.ui.layout.Placeable;

/**
 * One shared instance. It ignores its PlacementScope argument and only returns the unit value.
 */
public final class PlacementScopeAction extends AbstractLambda implements Function1Compat {
    public static final PlacementScopeAction INSTANCE = new PlacementScopeAction(1);

    public PlacementScopeAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        return UnitValue.INSTANCE;
    }
}
