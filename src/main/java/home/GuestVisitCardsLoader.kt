/*
 * Loads membership data and puts guest visit cards into the home screen state. Each successful
 * emission from getMembershipList replaces the state's guest visit cards, card tips and home tips,
 * and loading and error emissions change nothing. load suspends until the flow completes.
 */
package home

import home2.HomeTipUi
import resource.Resource
import resource.asResource
import membership3.ReceiveGuestVisitCard
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi

class GuestVisitCardsLoader(
    private val viewModel: HomeViewModel,
    private val guestVisitMembershipCards: ArrayList<MembershipCardTipUi>,
    private val tips: ArrayList<HomeTipUi>
) {
    suspend fun load() {
        viewModel.getMembershipList.invoke().asResource().collect { returnedResource ->
            when (returnedResource) {
                is Resource.Success -> {
                    val data = returnedResource.data
                    viewModel.updateState {
                        // Fresh copy of the guest visit cards for the new state
                        val guestVisitCards = ArrayList<ReceiveGuestVisitCard>()
                        guestVisitCards.addAll(data.guestVisitCards)
                        copy(
                            membershipCardTips = guestVisitMembershipCards,
                            guestVisitCardsList = guestVisitCards,
                            homeTips = tips
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
