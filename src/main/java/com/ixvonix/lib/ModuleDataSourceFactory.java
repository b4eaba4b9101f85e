/*
 * Paging factory that builds a new data source for one module key on every create call. The class
 * comes from the type of the static SOURCE_TYPE_CONFIG: type 13 gives ModulePagingDataSource and
 * any other type gives PaintDailyDataSource.
 */
package com.ixvonix.lib;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDataSourceFactory extends DataSource.Factory {
    public static final SourceTypeConfig SOURCE_TYPE_CONFIG = new SourceTypeConfig(14, 0);
    /**
     * Passed unchanged to every source created; the constructor rejects null.
     */
    public final String moduleKey;
    public final InvalidateState invalidateState;

    public ModuleDataSourceFactory(String moduleKey) {
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
        this.invalidateState = new InvalidateState(9);
    }

    @Override // androidx.paging.DataSource.Factory
    public final DataSource create() {
        PageKeyedDataSource paintDailyDataSource;
        // Cleared before each new source is built.
        this.invalidateState.invalidated = false;
        SourceTypeConfig sourceTypeConfig = SOURCE_TYPE_CONFIG;
        String str = this.moduleKey;
        switch (sourceTypeConfig.type) {
            case 13:
                Intrinsics.checkNotNullParameter(str, "moduleKey");
                paintDailyDataSource = new ModulePagingDataSource(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "moduleKey");
                paintDailyDataSource = new PaintDailyDataSource(str);
                break;
        }
        return paintDailyDataSource;
    }
}
