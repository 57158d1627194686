/*
 * Loads one membership's details as a stream of Resource values and turns each value into a new
 * MembershipDetailsScreenState. Loading and Error keep the details already in state, so a reload
 * or failure does not blank the screen, while Success replaces them with the mapped UI model. A
 * successful load also sends an analytics event, and it may open contract conditions when the
 * terms type is SHOW. An exception thrown upstream of collect only resets isProcessing and leaves
 * the screen state untouched.
 */
package membership2

import app.membership.details.MembershipDetailsScreenState
import analytics.review.AppEvent
import mapping.toMembershipDetailsUi
import resource.Resource
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel
import kotlinx.coroutines.flow.catch
import membership.flows.GetMembershipDetailsFlow
import resource.asResource

internal suspend fun MembershipDetailsViewModel.loadMembershipDetails() {
    // A new flow is built on each call from navigator and membershipId; catch sits before collect,
    // so it does not handle exceptions thrown inside the collect block.
    GetMembershipDetailsFlow(navigator, membershipId)().asResource()
        .catch { isProcessing = false }
        .collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The mapped UI model feeds both the new state and the terms check below,
                    // while analytics reads the raw domain fields.
                    val membershipDetails = resource.data.toMembershipDetailsUi()
                    val details = resource.data
                    // Status and use type are sent as lowercased enum names, so a constant ACTIVE
                    // is sent as "active"; names, dates and remaining freeze days go unchanged.
                    this.analyticsSender.send(
                        AppEvent(
                            eventName = "ClubCardsListInfoLoaded",
                            mapOf(
                                "card_name" to details.name,
                                "card_status" to details.status.name.lowercase(),
                                "card_type" to details.useType.name.lowercase(),
                                "valid_from_date" to details.startDate,
                                "exp_date" to details.endDate,
                                "freeze_days" to details.freezingRemainingDays
                            )
                        )
                    )
                    // State is updated before the terms check, so the new details are already in
                    // state when openTinkoffConditions runs.
                    updateState {
                        MembershipDetailsScreenState(
                            isLoading = false,
                            membershipDetails = membershipDetails
                        )
                    }
                    val isShowTinkoff = membershipDetails.termsOfContractType == TermsOfContractType.SHOW
                    if (isShowTinkoff) {
                        openTinkoffConditions()
                    }
                }

                is Resource.Error -> {
                    // keeps the details already shown in the current state
                    updateState {
                        MembershipDetailsScreenState(
                            isLoading = false,
                            membershipDetails = state.membershipDetails
                        )
                    }
                    // Runs after the state update, so loading is already cleared when the error is
                    // shown.
                    showErrorWithDefaults(resource.error)
                }

                is Resource.Loading -> {
                    // Carries the current details into the loading state so they stay visible
                    // during a reload.
                    updateState {
                        MembershipDetailsScreenState(
                            isLoading = true,
                            membershipDetails = state.membershipDetails
                        )
                    }
                }
            }
        }
}
