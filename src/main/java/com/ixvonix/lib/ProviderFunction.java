/*
 * Supplies small fixed values as Kotlin zero-argument functions, with one shared instance per
 * index and invoke switching on that index. Instances hold no state but the index, so the
 * constants can be passed wherever a Function0 is expected and reused freely.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFunction extends Lambda implements Function0 {

    // index selects what invoke() returns: 0 = ad location list, 1 and 3 = empty list,
    // 2 = yearly subscribe string resource, anything else = Unit
    public static final ProviderFunction ADS_LOCATION_LIST = new ProviderFunction(0);
    public static final ProviderFunction EMPTY_LIST_ALT = new ProviderFunction(1);
    public static final ProviderFunction YEARLY_SUBSCRIBE_TEXT = new ProviderFunction(2);
    public static final ProviderFunction EMPTY_LIST = new ProviderFunction(3);
    public static final ProviderFunction PROVIDER_4 = new ProviderFunction(4);
    public static final ProviderFunction PROVIDER_5 = new ProviderFunction(5);
    public static final ProviderFunction PROVIDER_6 = new ProviderFunction(6);
    public static final ProviderFunction PROVIDER_7 = new ProviderFunction(7);
    public static final ProviderFunction PROVIDER_8 = new ProviderFunction(8);
    public static final ProviderFunction PROVIDER_9 = new ProviderFunction(9);
    public static final ProviderFunction PROVIDER_10 = new ProviderFunction(10);

    public final int index;

    public ProviderFunction(int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int idx = this.index;
        switch (idx) {
            case 0:
                // ADS_LOCATION_LIST: single-entry list
                return CollectionsKt.listOf("ad_location_enter_list_activity");
            case 1:
                // EMPTY_LIST_ALT: empty list
                return new ArrayList<>();
            case 2:
                // YEARLY_SUBSCRIBE_TEXT: string resource id
                return StringRes.store_year_subscribe;
            case 3:
                // EMPTY_LIST: empty list
                return new ArrayList<>();
            // Covers 4 to 10 and also any other index a caller might construct.
            default:
                // PROVIDER_4..10: Unit
                return unit;
        }
    }
}
