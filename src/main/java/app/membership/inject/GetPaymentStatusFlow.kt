/*
 * Fetches the status of one payment and reports the purchase outcome to analytics through the view
 * model's sender. A single-value flow wraps the repository call and passes through asResource.
 * Each collected value is then matched against PAID, REJECTED or an action error. Every event
 * carries the same price parameters, read from the view model's state at the moment each value
 * arrives. An exception that reaches catch ends the flow, and when closeOnVictory is set it also
 * posts navigation to the gyms home screen.
 */
package app.membership.inject

import app.analytics.events.PlainEvent
import app.navigation2.GlobalNavigationEvent
import resource.Resource
import resource.asResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionViewModel
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentStatusDomain

/**
 * paymentId selects the payment to query, and closeOnVictory only affects the failure path in
 * catch.
 */
class GetPaymentStatusFlow(private val viewModel: CardExtensionViewModel, private val paymentId: String, private val closeOnVictory: Boolean) {
    /**
     * getOrThrow turns a failed repository result into an exception thrown from the flow builder
     * instead of an emitted value. Calling invoke suspends until collection finishes or the flow
     * fails.
     */
    suspend operator fun invoke(): Unit = flow { emit(viewModel.paymentRepository.getPaymentStatus(paymentId).getOrThrow()) }.asResource()
            .catch {
                // Only the navigation is conditional. With closeOnVictory false the exception is
                // swallowed, and nothing is tracked or rethrown.
                if (closeOnVictory) {
                    viewModel.globalNavigation.postEvent(GlobalNavigationEvent.HomeEvent.Gyms())
                }
            }.collect {
                // Purchase outcome is only reported once a price is known
                val membershipPriceUi = viewModel.state.membershipPrice ?: return@collect
                // Any Resource other than Success or ActionError sends nothing.
                when (it) {
                    is Resource.Success -> when (it.data) {
                        // PAID sends MembershipBought with bought true. boughtNoPromo and
                        // boughtPromo are complements of isPromo; for example, isPromo true gives
                        // boughtNoPromo false and boughtPromo true.
                        PaymentStatusDomain.PAID -> {
                            viewModel.analyticsSender.track(
                                    PlainEvent(
                                            name = "MembershipBought",
                                            params = mapOf(
                                                    "name" to membershipPriceUi.name,
                                                    "uid" to membershipPriceUi.uid,
                                                    "price" to membershipPriceUi.amount,
                                                    "price_discount" to membershipPriceUi.amountDiscount,
                                                    "isPromo" to membershipPriceUi.isPromo,
                                                    "discountPercent" to membershipPriceUi.discountPercent,
                                                    "boughtNoPromo" to !membershipPriceUi.isPromo,
                                                    "boughtPromo" to membershipPriceUi.isPromo,
                                                    "bought" to true
                                            )
                                    ))
                        }
                        // REJECTED sends MembershipNoBought with the same parameters and bought
                        // false. Any other status value is ignored.
                        PaymentStatusDomain.REJECTED -> {
                            viewModel.analyticsSender.track(
                                    PlainEvent(
                                            name = "MembershipNoBought",
                                            params = mapOf(
                                                    "name" to membershipPriceUi.name,
                                                    "uid" to membershipPriceUi.uid,
                                                    "price" to membershipPriceUi.amount,
                                                    "price_discount" to membershipPriceUi.amountDiscount,
                                                    "isPromo" to membershipPriceUi.isPromo,
                                                    "discountPercent" to membershipPriceUi.discountPercent,
                                                    "boughtNoPromo" to !membershipPriceUi.isPromo,
                                                    "boughtPromo" to membershipPriceUi.isPromo,
                                                    "bought" to false
                                            )
                                    ))
                        }
                        else -> {}
                    }
                    is Resource.ActionError -> {
                        // An ActionError is reported as MembershipBoughtError without any payment
                        // status, again with bought false.
                        viewModel.analyticsSender.track(
                                PlainEvent(
                                        name = "MembershipBoughtError",
                                        params = mapOf(
                                                "name" to membershipPriceUi.name,
                                                "uid" to membershipPriceUi.uid,
                                                "price" to membershipPriceUi.amount,
                                                "price_discount" to membershipPriceUi.amountDiscount,
                                                "isPromo" to membershipPriceUi.isPromo,
                                                "discountPercent" to membershipPriceUi.discountPercent,
                                                "boughtNoPromo" to !membershipPriceUi.isPromo,
                                                "boughtPromo" to membershipPriceUi.isPromo,
                                                "bought" to false
                                        )
                                ))
                    }
                    else -> {}
                }
            }
}
