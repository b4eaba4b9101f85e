package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.norsalix.art.database.entity.IabInfo;

import java.util.List;

/**
 * The table of the store's purchases (iab_info), as Room's generated access runs it.
 */
public final class IabDataSource {
    public final RoomDatabase __db;

    public IabDataSource(RoomDatabase db) {
        this.__db = db;
    }

    public void insert(IabInfo info) {
        this.__db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO iab_info (sku_id, purchase_token, auto_renewing, purchase_state, order_id) VALUES (?, ?, ?, ?, ?)",
                new Object[]{info.skuId, info.purchaseToken, info.autoRenewing, info.purchaseState, info.orderId});
    }

    public List<IabInfo> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM iab_info", 0);
        // The worker releases the query once it is collected, as Room's generated callables do.
        return new TaskWorker(6, this, query).queryEntities();
    }
}
