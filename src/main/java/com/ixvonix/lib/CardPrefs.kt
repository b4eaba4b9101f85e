package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The card events' stored values, one preferences file per card template.
 */
object CardPrefs {
    /** The value stored under the key, or the default, as a flow of one value. */
    @JvmStatic
    fun read(context: Context, template: CardTemplateType, key: String, default: Any?): Flow<Any?> =
        flowOf(prefs(context, template).all[key] ?: default)

    @JvmStatic
    fun write(context: Context, template: CardTemplateType, key: String, value: Int) {
        prefs(context, template).edit().putInt(key, value).apply()
    }

    private fun prefs(context: Context, template: CardTemplateType) =
        context.getSharedPreferences("card_" + template.name.lowercase(), Context.MODE_PRIVATE)
}

/** The kinds of card event, each with its own stored values. */
enum class CardTemplateType {
    CARD_TEMPLATE_EVENTS
}
