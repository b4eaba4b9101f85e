/*
 * A suspend function object that reads the stored coupon count through CardPrefs, waiting for the
 * first emitted value, and writes the new total back under the same template and key.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

// Adds base * multiplier coupons to the stored count, then cancels the given scope.
class CardCouponUnlockCoroutine(
    private val base: Int,
    private val multiplier: Int,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val cardTemplate = CardTemplateType.CARD_TEMPLATE_EVENTS
        // A missing value counts as 0: with base 5, multiplier 2 and nothing stored, 10 is
        // written.
        val oldCoupon = ((
            CardPrefs.read(
                AppContextProvider.getContext(),
                cardTemplate,
                "prefCardEventUnlockCoupon",
                null
            ).first()
        ) as Number? ?: 0).toInt()

        CardPrefs.write(
            AppContextProvider.getContext(),
            cardTemplate,
            "prefCardEventUnlockCoupon",
            base * multiplier + oldCoupon
        )

        scope.cancel(null)
    }
}
