/*
 * Collects the price flow for the view model's store and card id, wrapped into Resource states.
 * Each success is mapped to a UI model with a computed discount percent, reported to analytics,
 * then pushed as state. Errors clear the loading state before showing the error; loading emissions
 * set it. Runs until the flow completes, so it must be called from a coroutine that outlives the
 * screen's interest in the price.
 */
package app.membership.inject

import app.analytics.events.PlainEvent
import membership.flows.GetMembershipPriceFlow
import pricing.MembershipPriceUi
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionViewModel

suspend fun CardExtensionViewModel.loadMembershipPrice() {
    GetMembershipPriceFlow(membershipCardStore, membershipCardId)()
        .asResource()
        .collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    val priceInfo = resource.data
                    // Discount relative to the full price, in whole percent
                    val discountPercent = if (priceInfo.amount == 0) {
                        // A zero full price yields 0 instead of dividing by zero. Otherwise the
                        // integer division truncates: amount 300 and amountDiscount 200 give 100 *
                        // 100 / 300 = 33.
                        0
                    } else (priceInfo.amount - priceInfo.amountDiscount) * 100 / priceInfo.amount
                    val membershipPriceUi = MembershipPriceUi(
                        name = priceInfo.name,
                        shortDescription = priceInfo.shortDescription,
                        duration = priceInfo.duration,
                        maxFreezingAmount = priceInfo.maxFreezingAmount,
                        amount = priceInfo.amount,
                        amountDiscount = priceInfo.amountDiscount,
                        discountMessage = priceInfo.discountMessage,
                        uid = priceInfo.uid,
                        clubs = priceInfo.clubs,
                        packageItems = priceInfo.packageItems,
                        isPromo = priceInfo.isPromo,
                        discountPercent = discountPercent
                    )
                    // Sent once per successful emission, before the state update, with the same
                    // discount percent shown in the UI.
                    analyticsSender.send(
                        PlainEvent(
                            "MembershipStartBuy",
                            mapOf(
                                "name" to priceInfo.name,
                                "uid" to priceInfo.uid,
                                "price" to priceInfo.amount,
                                "price_discount" to priceInfo.amountDiscount,
                                "isPromo" to priceInfo.isPromo,
                                "discountPercent" to discountPercent
                            ))
                    )
                    updateState(SetMembershipPriceState(membershipPriceUi))
                }
                is Resource.Error -> {
                    // Loading is cleared first so the screen does not stay in a loading state
                    // behind the error.
                    updateState(ClearLoadingState)
                    showErrorWithDefaults(resource.error)
                }
                is Resource.Loading -> {
                    updateState(SetLoadingState)
                }
            }
        }
}
