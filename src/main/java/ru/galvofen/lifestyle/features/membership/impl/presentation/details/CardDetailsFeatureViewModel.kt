/*
 * Drives the details screen for one membership card. State starts empty and receives card details
 * in one of two ways: built locally from guest-visit data passed in at creation, or collected from
 * the repository flow, which is loaded at creation when no such data is given and again on every
 * onStop. Cards of either transfer use type that have no clubs are never stored; a generic error
 * screen event is posted instead. Click handlers read the stored details from state to build
 * navigation events and phone dialogs, or launch coroutines for renewal, payment, freezing and
 * support, falling back to empty defaults when no details are stored yet.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import membership.api.UrlSource
import mapping.toMembershipDetailsUi
import app.membership.ToSharingFormAction
import membership.flows.GetMembershipDetailsFlow
import membership.flows.MembershipRepository
import app.membership.details.MembershipDetailsUi
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import app.navigation3.slideNavOptions
import clubdata.ClubRemoteSource
import app.remoteconfig.RemoteConfigSource
import resource.Resource
import resource.asResource
import app.resources11.DrawableResources
import app.resources11.StringResourceIds
import app.resources14.ViewIds
import app.resources8.ResourceStrings
import text.TextResource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import events5.NavigationEvent
import events5.ScreenErrorEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import membership.navigation.SignTinkoffFormNavigator
import membership2.CardDetailsState
import membership2.ToMembershipClubsFragment
import membership2.ToTinkoffConditions
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params.TinkoffConditionsParams
import membership2.loadSupportChatVisibility
import membership2.onEmailToSupportClicked
import membership2.onMembershipFreezingClicked
import membership2.payForMembership
import membership2.renewMembership
import ru.galvofen.lifestyle.features.membership.api.domain.model.Coordinates
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.LendingArgs
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.api.domain.model.SegmentData
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import java.io.Serializable
import ui.base.StatefulViewModel

/**
 * The three assisted parameters come from the caller through Factory and the rest are injected.
 * featureFlags and remoteConfigManager share the type RemoteConfigSource: the first backs the
 * sharing toggle and the second the card prolongation check.
 */
class CardDetailsFeatureViewModel @AssistedInject constructor(
    @Assisted private val membershipUid: String,
    @Assisted ui: GuestVisitDetailsUi?,
    @Assisted private val transferConditions: TransferConditionsUi?,
    private val repository: MembershipRepository,
    val userProfileManager: ClubRemoteSource,
    val featureArgs: UrlSource,
    private val featureFlags: RemoteConfigSource,
    private val navigator: SignTinkoffFormNavigator,
    val resProvider: ResourceStrings,
    private val remoteConfigManager: RemoteConfigSource,
    val analyticsSender: NavigationRouter,
    val globalNavigation: GlobalNavigation,
) :
    StatefulViewModel<CardDetailsState>() {

    /**
     * Callers must supply the card uid; ui and transferConditions may be null, and a null ui makes
     * the view model load details from the repository at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            membershipUid: String,
            ui: GuestVisitDetailsUi?,
            transferConditions: TransferConditionsUi?,
        ): CardDetailsFeatureViewModel
    }

    /**
     * The values are positional, so their meaning follows the declaration order of
     * CardDetailsState.
     */
    override fun createInitialState(): CardDetailsState =
        CardDetailsState(
            false,
            null,
            false
        )

    var hasLoaded = false

    init {
        // Without guest-visit data the details come only from the repository. Otherwise they are
        // built locally and nothing is loaded until the first onStop.
        if (ui == null) {
            loadMembershipDetails(membershipUid)
        } else {
            // Fields the guest data lacks get fixed placeholders: status ACTIVE, tip NONE,
            // ExperienceType.NEW, empty strings and lists, and zeros. A null duration becomes 0
            // and a null start date "". Because the tip is NONE, the action button of such a
            // FOR_USE card triggers nothing.
            val details = MembershipDetailsUi(
                ui.uid,
                ui.name,
                ui.duration ?: 0,
                "",
                MembershipStatusTypeUi.ACTIVE,
                MembershipTipTypeUi.NONE,
                ui.useType,
                ExperienceType.NEW,
                ui.startDate ?: "",
                ui.endDate,
                "",
                ui.shortDescription,
                ui.quantity,
                "",
                emptyList(),
                ui.clubs,
                null,
                null,
                null,
                0,
                false,
                0.0,
                0.0,
                false,
                emptyList(),
                emptyList(),
                false,
                TermsOfContractType.SHOW,
                true,
                "",
                null
            )
            // A card offered for transfer without any club cannot be shown
            if (ui.useType == UseTypeUi.FOR_TRANSFER_GUEST) {
                if (ui.clubs.isEmpty()) {
                    // The error goes through eventBus and state is left unchanged, so no card is
                    // shown.
                    eventBus.postEvent(
                        ScreenErrorEvent(
                            DrawableResources.img_general_error,
                            TextResource.ShowErrorState(
                                stateDescription = StringResourceIds.error_dialog_common_title
                            ),
                            TextResource.ShowErrorState(
                                stateDescription = StringResourceIds.error_dialog_common_message
                            ),
                            null
                        )
                    )
                } else {
                    updateState { copy(cardDetails = details) }
                }
            } else if (ui.useType == UseTypeUi.FOR_TRANSFER) {
                // Same rule as for FOR_TRANSFER_GUEST, with an identical error event.
                if (ui.clubs.isEmpty()) {
                    eventBus.postEvent(
                        ScreenErrorEvent(
                            DrawableResources.img_general_error,
                            TextResource.ShowErrorState(
                                stateDescription = StringResourceIds.error_dialog_common_title
                            ),
                            TextResource.ShowErrorState(
                                stateDescription = StringResourceIds.error_dialog_common_message
                            ),
                            null
                        )
                    )
                } else {
                    updateState { copy(cardDetails = details) }
                }
            } else {

                // FOR_USE and TRANSFERED cards are stored even when they have no clubs.
                updateState { copy(cardDetails = details) }
            }
        }
        // Runs in both branches, independent of whether details are already in state.
        viewModelScope.launch {
            loadSupportChatVisibility()
        }
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /**
     * Each onStop starts a new load in its own coroutine. After the first stop, even details built
     * from guest data are replaced by whatever the repository returns for membershipUid.
     */
    override fun onStop() {
        loadMembershipDetails(membershipUid)
    }

    /**
     * The parameter shadows the property of the same name; the callers here pass the constructor's
     * uid. onStart raises the loading flag before the first value arrives. catch only clears it,
     * so an exception thrown by the flow shows no error to the user, unlike Resource.ActionError.
     */
    fun loadMembershipDetails(membershipUid: String) {
        viewModelScope.launch {
            GetMembershipDetailsFlow(repository, membershipUid)()
                .asResource()
                .onStart {
                    updateState {
                        copy(isLoading = true)
                    }
                }
                .catch {
                    updateState {
                        copy(isLoading = false)
                    }
                }
                .collect { resource ->
                    // Either result ends the loading.
                    if (resource !is Resource.Loading) updateState { copy(isLoading = false) }
                    // For ActionLoading the line above first clears isLoading and this when sets
                    // it back, giving two state updates. Resource.Loading and any other variant
                    // fall into else.
                    when (resource) {
                        is Resource.Success -> {
                            // After mapping, the same club rule as in init applies to repository
                            // data.
                            val membershipDetails = resource.data.toMembershipDetailsUi()
                            // A card offered for transfer without any club cannot be shown
                            if (membershipDetails.useType == UseTypeUi.FOR_TRANSFER_GUEST) {
                                if (membershipDetails.clubs.isEmpty()) {
                                    eventBus.postEvent(
                                        ScreenErrorEvent(
                                            DrawableResources.img_general_error,
                                            TextResource.ShowErrorState(
                                                stateDescription = StringResourceIds.error_dialog_common_title
                                            ),
                                            TextResource.ShowErrorState(
                                                stateDescription = StringResourceIds.error_dialog_common_message
                                            ),
                                            null
                                        )
                                    )
                                } else {
                                    updateState { copy(cardDetails = membershipDetails) }
                                }
                            } else if (membershipDetails.useType == UseTypeUi.FOR_TRANSFER) {
                                if (membershipDetails.clubs.isEmpty()) {
                                    eventBus.postEvent(
                                        ScreenErrorEvent(
                                            DrawableResources.img_general_error,
                                            TextResource.ShowErrorState(
                                                stateDescription = StringResourceIds.error_dialog_common_title
                                            ),
                                            TextResource.ShowErrorState(
                                                stateDescription = StringResourceIds.error_dialog_common_message
                                            ),
                                            null
                                        )
                                    )
                                } else {
                                    updateState { copy(cardDetails = membershipDetails) }
                                }
                            } else {
                                updateState { copy(cardDetails = membershipDetails) }
                            }
                        }
                        is Resource.ActionError -> {
                            // Errors are left to the base class's showError with no extra
                            // argument.
                            showError(resource.error, null)
                        }
                        is Resource.ActionLoading -> {
                            updateState { copy(isLoading = true) }
                        }
                        else -> Unit
                    }
                }
        }
    }
    /**
     * Each club UI model is turned back into a domain MembershipClub field by field, with
     * coordinates and segment rebuilt. Without details the list is empty.
     */
    fun openLendingFlow() {
        val clubs = getState().cardDetails?.clubs?.map { ui ->
            MembershipClub(
                ui.uid,
                ui.name,
                ui.isMain,
                ui.address,
                Coordinates(ui.coordinates.latitude, ui.coordinates.longitude),
                ui.phone,
                ui.hasAccess,
                ui.photo,
                SegmentData(ui.segment.name, ui.segment.type),
                ui.isPaidAccess
            )
        } ?: emptyList()
        // LendingArgs takes its arguments by position: name, mapped useType, uid, endDate,
        // isGuestVisit and duration in this order. Without details these default to "",
        // FOR_TRANSFER, "", "", false and 0.
        val startDate = getState().cardDetails?.name ?: ""
        val endDate = getState().cardDetails?.useType?.toLendingDomain() ?: UseType.FOR_TRANSFER
        val uid = getState().cardDetails?.uid ?: ""
        val status = getState().cardDetails?.endDate ?: ""
        val tariff = getState().cardDetails?.isGuestVisit ?: false
        val branch = getState().cardDetails?.duration ?: 0
        val lendingArgs = LendingArgs(clubs, startDate, endDate, uid, status, tariff, branch)
        val bundle = Bundle()
        // A reflection check picks putParcelable or putSerializable under the key "lendingArgs",
        // depending on what LendingArgs implements. If it implements neither,
        // UnsupportedOperationException is thrown before any navigation is posted.
        if (Parcelable::class.java.isAssignableFrom(LendingArgs::class.java)) {
            bundle.putParcelable("lendingArgs", lendingArgs as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LendingArgs::class.java)) {
                throw UnsupportedOperationException(
                    LendingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("lendingArgs", lendingArgs as Serializable)
        }
        postEvent(NavigationEvent.NavigateToDestination(
            resId = ViewIds.lending_graph,
            args = bundle,
            navOptions = slideNavOptions()
        ))
    }
    /**
     * The when is exhaustive over four values, so a new UseTypeUi value fails to compile here
     * until it is mapped.
     */
    private fun UseTypeUi.toLendingDomain(): UseType =
        when (this) {
            UseTypeUi.FOR_USE -> UseType.FOR_USE
            UseTypeUi.FOR_TRANSFER -> UseType.FOR_TRANSFER
            UseTypeUi.FOR_TRANSFER_GUEST -> UseType.FOR_TRANSFER_GUEST
            UseTypeUi.TRANSFERED -> UseType.TRANSFERED
        }


    /**
     * An empty phone falls back to the main club's phone, then the first club's, then "". Example:
     * clubs A (not main, "111") and B (main, "222") give "222"; with no main club, "111"; with no
     * details, "".
     */
    fun dialPhone(phone: String) {
        val phoneNumber = phone.ifEmpty {
            getState().cardDetails?.clubs
                ?.firstOrNull { it.isMain }?.phone
                ?: getState().cardDetails?.clubs?.firstOrNull()?.phone.orEmpty()
        }
        // The dialog event is posted even when the resolved number is empty.
        globalNavigation.postEvent(GlobalNavigationEvent.DialogEvent.PhoneDialog(phoneNumber))
    }

    /**
     * Called from the action button. Transfer cards open the sharing form, while FOR_USE cards
     * pick their action by tip type.
     */
    fun onMembershipDetailsLoaded(membershipDetails: MembershipDetailsUi) {
        when (membershipDetails.useType) {
            UseTypeUi.FOR_TRANSFER_GUEST,
            UseTypeUi.FOR_TRANSFER, -> {
                // Clubs come from stored state rather than the argument. The status is lowercased,
                // so ACTIVE is sent as "active".
                val clubs = getState().cardDetails?.clubs ?: emptyList()
                postNavigation(
                    ToSharingFormAction(
                        PeldaDorFormArgsUi(
                            clubs,
                            membershipDetails.name,
                            membershipDetails.useType,
                            membershipDetails.uid,
                            membershipDetails.status.name.lowercase()
                        ),
                        transferConditions
                    ),
                    false
                )
            }
            UseTypeUi.FOR_USE -> {

                when (membershipDetails.tipType){
                    // A bonus payment runs payForMembership in viewModelScope, so it is cancelled
                    // together with the view model.
                    MembershipTipTypeUi.NEED_PAYMENT_BONUS -> {
                        viewModelScope.launch {
                            payForMembership(membershipDetails)
                        }
                        }
                    MembershipTipTypeUi.PAYMENT_PENDING_UNCLEAR,
                    MembershipTipTypeUi.PAYMENT_ON_ACCOUNT_AWAITING,
                    MembershipTipTypeUi.NEED_PAYMENT,
                        -> {
                        // When prolongation is enabled remotely, the extension graph gets the
                        // constructor's membershipUid under "membershipCardId", not
                        // membershipDetails.uid. Otherwise renewMembership runs here.
                        if (remoteConfigManager.isClubCardProlongationEnabled()) {
                            postEvent(
                                event = NavigationEvent.NavigateToDestination(
                                    resId = ViewIds.card_extension_graph,
                                    args = bundleOf("membershipCardId" to membershipUid),
                                    navOptions = slideNavOptions()
                                )
                            )
                        } else {
                            viewModelScope.launch {
                                renewMembership(membershipDetails)
                            }
                        }
                    }

                    // These tip types, and any not listed, take no action.
                    MembershipTipTypeUi.CONFIRM_DATA_NEEDED,
                    MembershipTipTypeUi.DROP ,
                    MembershipTipTypeUi.NONE,
                    MembershipTipTypeUi.PAYMENT_ERROR,
                    MembershipTipTypeUi.PAYMENT_PROCCESSED,
                    MembershipTipTypeUi.PAYMENT_SUCCESS -> {

                    }
                    else -> Unit
                }


            }
            // Transferred cards have no action.
            UseTypeUi.TRANSFERED -> {

            }
        }

    }
    /** Sharing a card with a friend is switched on remotely. */
    fun interface FeatureToggle {
        fun isEnabled(): Boolean
    }

    /**
     * The lambda calls featureFlags on each isEnabled call instead of reading the value once at
     * construction.
     */
    val shareMembershipToggle = FeatureToggle { featureFlags.isClubPeldaDorEnabled() }

    fun onFreezeClicked() {
        // The shared extension runs in viewModelScope and ends if the view model is cleared.
        viewModelScope.launch { onMembershipFreezingClicked() }
    }

    fun onMailToSupportClicked() {
        viewModelScope.launch { onEmailToSupportClicked() }
    }

    fun onSupportChatClicked() {
        // The analytics event is sent before the root dialog event is posted.
        analyticsSender.sendEvent("OpenSupportChat")
        globalNavigation.postEvent(GlobalNavigationEvent.DialogEvent.Root())
    }

    // With no number of its own, the card's main club is called.
    fun onCallToSupportClicked() = dialPhone("")

    /**
     * The action button reuses the same dispatch as loaded details.
     */
    fun onActionButtonClicked(cardDetails: MembershipDetailsUi) = onMembershipDetailsLoaded(cardDetails)

    // The full conditions of a received card are its lending terms.
    fun onSpecialConditionsClick() = openLendingFlow()

    // The offer is a discount on renewing the card.
    fun onOfferButtonClick(cardDetails: MembershipDetailsUi) {
        // Renews directly without checking the prolongation flag, unlike the NEED_PAYMENT path.
        viewModelScope.launch { renewMembership(cardDetails) }
    }

    /**
     * Only sends analytics and performs no navigation.
     */
    fun onBonusesClicked() {
        analyticsSender.sendEvent("ClubCardBonusesClick")
    }

    fun onClubsClicked() {
        // Without details nothing is posted, but an empty club list still navigates with an empty
        // array.
        val clubs = getState().cardDetails?.clubs ?: return
        postNavigation(ToMembershipClubsFragment(clubs.toTypedArray<MembershipClubUi>()))
    }

    /**
     * A single club opens the same club list screen.
     */
    fun onOneClubClicked() = onClubsClicked()

    /**
     * Exposes the uid given at creation, which is not necessarily the uid of the stored details.
     */
    val membershipId: String get() = membershipUid

    // Opens the bank's conditions for the card's first club; without loaded details or clubs
    // nothing opens.
    fun openTinkoffConditions(membershipId: String) {
        // An empty id matches any stored card. Example: with stored uid "abc", both "" and "abc"
        // proceed, while "xyz" returns without navigating.
        val membership = getState().cardDetails?.takeIf { it.uid == membershipId || membershipId.isEmpty() } ?: return
        val club = membership.clubs.firstOrNull() ?: return
        // The card's duration is passed together with its first club.
        postNavigation(ToTinkoffConditions(TinkoffConditionsParams(membership.duration, club)))
    }
}
