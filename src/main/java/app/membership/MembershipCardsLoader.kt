/*
 * Collects the view model's membership list flow as Resources and pushes loading state, analytics,
 * the display list and promos back into the view model. Each emission with data counts cards by
 * use type for analytics and keeps cards that are for use or already transferred. It then adds
 * guest visits converted to Membership records, maps and sorts them, and frames them with a
 * FOR_USE header and a trailing price item. Errors carried in a resource go to showError, while an
 * exception from the source only resets isBuying and ends collection.
 */
package app.membership

import com.google.android.gms.internal.measurement.a0_2
import resource.Resource
import resource.asResource
import kotlinx.coroutines.flow.catch
import membership3.Membership
import membership3.MembershipCardsWithGuestVisit
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.GuestVisitPaymentStatus
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import pricing.DefaultCardPriceSource
import cardmappers.CheckTransferMapper
import promomappers.LazyFactory
import app.analytics.events2.GenericEvent

class MembershipCardsLoader(
    private val viewModel: MembershipsViewModel
) {
    /**
     * Suspends until the flow completes or fails, so it must run in a coroutine, and emissions are
     * handled one at a time in order.
     */
    suspend fun load() {
        // catch sits before collect, so it handles only failures from the source flow and
        // asResource. Exceptions thrown inside the collect block are not caught here.
        viewModel.getMembershipListFlow.flow()
            .asResource()
            .catch { viewModel.isBuying = false }
            .collect { resource: Resource<MembershipCardsWithGuestVisit> ->
                viewModel.updateState { it.copy(isLoading = resource is Resource.Loading) }
                // Emissions without data skip the rebuild but still reach the error check at the
                // end of the block.
                resource.data?.let { result ->
                    val countForUse = result.cards.count { it.useType == UseType.FOR_USE }
                    // Counts cover all cards before filtering, so FOR_TRANSFER cards are reported
                    // here but left out of the list below. For example, cards FOR_USE, FOR_USE,
                    // FOR_TRANSFER send 2 and 1.
                    val countForTransfer = result.cards.count { it.useType == UseType.FOR_TRANSFER }
                    viewModel.analyticsSender.send(GenericEvent(
                        name = "ClubCardsListLoaded",
                        params = mapOf(
                            "club_cards_for_use_quantity" to countForUse,
                            "club_cards_for_transfer_quantity" to countForTransfer
                        ),
                    ))
                    // Only FOR_USE and TRANSFERED cards are shown, and every other use type is
                    // dropped. The list is mutable so that guest visits can be appended to it.
                    val cards = result.cards.filter {
                        it.useType == UseType.FOR_USE || it.useType == UseType.TRANSFERED
                    }.toMutableList()
                    val guestVisitCards = result.guestVisitCards.map {
                        // Guest visits lack most card fields, so they get fixed placeholders:
                        // number 0, empty barcode and descriptions, zero extension values and
                        // flags off, with isGuestVisit true.
                        Membership(
                            id = it.docId,
                            name = it.name,
                            number = 0,
                            barcode = "",
                            status = when (it.paymentStatus) {
                                // A pending guest visit stays PENDING, and a successful payment
                                // shows as ACTIVE.
                                GuestVisitPaymentStatus.PENDING -> MembershipStatusType.PENDING
                                GuestVisitPaymentStatus.SUCCESS -> MembershipStatusType.ACTIVE
                            },
                            useType = UseType.TRANSFERED,
                            experienceType = ExperienceType.NEW,
                            startDate = it.startDate,
                            endDate = it.endDate,
                            validityPeriod = "",
                            shortDescription = it.shortDescription,
                            serviceQuantity = it.serviceQuantity,
                            extendedDescription = "",
                            passedServices = emptyList(),
                            clubs = it.gymList.map { a0_2.m(it) },
                            membershipCategory = null,
                            serviceCenter = null,
                            transferConditionText = null,
                            antiFraudTransferStep = 0,
                            canSpontaneousExtension = false,
                            spontaneousExtensionPeriod = 0.0,
                            spontaneousExtensionCost = 0.0,
                            extendCardEnabled = false,
                            termsOfUse = emptyList(),
                            termsOfUseGuestCard = emptyList(),
                            termsOfUseGuestFamilyCard = emptyList(),
                            isGuestVisit = true,
                            errorMessages = emptyList(),
                            isBranded = false
                        )
                    }
                    // Guest visits are appended after the real cards, but the sort below decides
                    // the final order.
                    cards.addAll(guestVisitCards)
                    // Each card is mapped to its UI model before sorting, so the comparator orders
                    // the UI items.
                    val transferCards = cards
                        .map { CheckTransferMapper.toMembershipUi(it) }
                        .sortedWith(ItemOrderComparator(0))
                    // Добавляем заголовок для абонементов на посещения
                    val resultList = mutableListOf<Any>()
                    // The final order is the FOR_USE header, then the sorted cards, then
                    // DefaultCardPriceSource.instance last. The list is typed Any because it mixes
                    // these kinds of items.
                    resultList.add(UseTypeUi.FOR_USE)
                    resultList.addAll(transferCards)
                    resultList.add(DefaultCardPriceSource.instance)
                    // Only promocodes whose use type is FOR_USE reach the screen.
                    val promos = result.promocodes
                        .filter { it.useType == PromocodeUseType.FOR_USE }
                        .map { LazyFactory.toPromocodeUi(it) }
                    // The built list, the raw result and the promos are sent together in one
                    // update.
                    viewModel.updateState(
                        MembershipsStateUpdate(
                            newCards = resultList,
                            data = result,
                            promos = promos
                        )
                    )
                }
                // This check runs after the data handling, so an emission that carries both data
                // and an error updates the list and also shows the error.
                resource.error?.let { viewModel.showError(it) }
            }
    }
}
