package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.PaintingApplication

/**
 * The work of an upgrade from an older version: the version upgraded from is recorded.
 */
class UpgradeCoroutine(private val oldVersionCode: Int, private val app: PaintingApplication) {
    suspend fun run() {
        Log.i("PaintingApp", "upgrade from $oldVersionCode")
        AppHelper.putIntPrefWithContext(app, oldVersionCode, "paint_app_upgrade_from_version_code")
    }
}
