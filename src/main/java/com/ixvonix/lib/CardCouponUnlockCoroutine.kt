package com.ixvonix.lib

// Adds base * multiplier coupons to the stored count, then cancels the given scope.
class CardCouponUnlockCoroutine(
    private val base: Int,
    private val multiplier: Int,
    private val scope: LifecycleScope
) : suspend (LifecycleScope) -> Unit {
    /**
     * Cancels the scope passed to the constructor, not the one received here.
     */
    override suspend fun invoke(p1: LifecycleScope) {
        val cardTemplate = CardTemplateType.CARD_TEMPLATE_EVENTS
        val oldCoupon = (SuspendHelper.awaitFirst(
            CardPrefs.read(
                AppContextProvider.appContext(),
                cardTemplate,
                "prefCardEventUnlockCoupon",
                null
            )
        ) as Number).toInt()

        // With base 5, multiplier 3 and a stored 2, the stored count becomes 17.
        CardPrefs.write(
            AppContextProvider.appContext(),
            cardTemplate,
            "prefCardEventUnlockCoupon",
            base * multiplier + oldCoupon
        )

        CoroutineScopes.cancel(scope, null)
    }
}
