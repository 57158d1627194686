/*
 * Shows the user's membership cards, a promocode banner and loading or empty states, driven by a
 * MembershipsViewModel scoped to this fragment. Changes to MembershipsScreenState reach the views
 * through stateStore, whose handlers fire per changed property and write into the binding set up
 * in bindViews. handleEffect reacts to a single membership: one status opens the Tinkoff signing
 * form, two use types open the card details bottom sheet, and every membership is then reported to
 * analytics. Pull-to-refresh, resuming while a purchase is in progress, and reloadMemberships all
 * ask the ViewModel to fetch the list again.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list

import analytics2.ClubCardEvent
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding2.MembershipsBinding
import ralreno.EdgePaddingDecoration
import app.utils.dp
import kotlinx.coroutines.launch
import app.mapping.MembershipMappers
import pricing.MembershipUi as Membership
import membershipscreen.BaseMembershipsFragment
import app.membership.MembershipsViewModel
import app.membership.MembershipsViewModelFactory
import app.membership.ToMembershipSignTinkoffFormAction
import app.memberships.MembershipsScreenState
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import javax.inject.Provider
import router.MembershipFeatureRouter
import ru.galvofen.lifestyle.features.membership.impl.R
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter.MembershipCardsAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params.SignTinkoffFormParams
import state.StateHolder

class MembershipsFragment : BaseMembershipsFragment(), MembershipCardsAdapter.ClickListener {

    /**
     * Must be set before the promocode onboarding image is clicked, since that click reads it.
     */
    lateinit var featureRouter: MembershipFeatureRouter

    lateinit var viewModelProvider: Provider<MembershipsViewModel>

    /**
     * Created on first access without synchronization; ViewModelProvider returns the instance
     * already stored for this fragment, if there is one.
     */
    override val viewModel: MembershipsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, MembershipsViewModelFactory(this)).get(MembershipsViewModel::class.java)
    }

    private val cardsAdapter = MembershipCardsAdapter(this, false)

    @SuppressLint("SetTextI18n")
    private val stateStore: StateHolder<MembershipsScreenState> = StateHolder.Builder<MembershipsScreenState>().apply {
        onChange(MembershipsScreenState::membershipList) { membershipList ->
            cardsAdapter.setMemberships(membershipList)
        }
        // Only the first promocode is shown; an empty list hides the banner, and a discountAmount
        // of 15 renders as "15%".
        onChange(MembershipsScreenState::promocodeList) { promocodeList ->
            val promocode = promocodeList.firstOrNull()
            binding.promocodeLayout.isVisible = promocode != null
            if (promocode != null) {
                binding.promocodePercent.text = "${promocode.discountAmount}%"
                binding.promocodeShare.text = promocode.code
            }
        }
        // Runs only when isLoading or emptyScreen changes, yet also reads the current lists to
        // decide between the shimmer and the refresh spinner.
        onChanges(
            StateHolder.Builder.properties(MembershipsScreenState::isLoading, MembershipsScreenState::emptyScreen)
        ) { state ->
            val isLoading = state.isLoading
            binding.emptyContentView.isVisible = state.emptyScreen && !isLoading
            // While loading with no cards and no promocodes the shimmer is shown; once either list
            // has items, the refresh spinner is shown instead.
            binding.contentShimmer.isVisible = isLoading && state.membershipList.isEmpty() &&
                    state.promocodeList.isEmpty()
            // Depends on the shimmer visibility set just above, so these two assignments must keep
            // this order to avoid showing both indicators.
            binding.refreshLayout.isRefreshing = isLoading && !binding.contentShimmer.isVisible
        }
    }.build()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MembershipsBinding =
        MembershipsBinding.inflate(inflater, container, false)

    override fun bindViews(bottomBinding: MembershipsBinding) = with(bottomBinding) {
        findNavHostChild()?.setBottomBarVisible(false)
        cardsRecycler.run {
            adapter = cardsAdapter
            addItemDecoration(
                EdgePaddingDecoration(12.dp(), 12.dp(), 12.dp(), 1)
            )
        }

        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The empty screen's action starts a new purchase rather than a renewal.
        emptyContentView.onActionClickListener = View.OnClickListener { viewModel.buyClubCard(isRenewed = false)}
        // The spinner started by the pull gesture is later cleared by the isLoading handler in
        // stateStore.
        refreshLayout.setOnRefreshListener { viewModel.loadMemberships() }
        promocodeOnboardingImage.setOnClickListener {
            featureRouter.navigateToVegaWeb(
                url = getString(R.string.vega_link),
                title = getString(R.string.promocode_onboarding_title)
            )
        }
    }

    /**
     * Returns the single instance built at construction, so the handlers registered above are the
     * ones that receive state.
     */
    override fun createStateStore(): StateHolder<MembershipsScreenState> = stateStore

    override fun onEmptyAction() {}

    override fun handleEffect(effect: Membership) {
        // Cards awaiting a Tinkoff signature go to the signing form with their name and uid,
        // whatever their use type.
        if (effect.status == MembershipStatusTypeUi.SIGNING_FOR_TINKOFF) {
            val formParams = SignTinkoffFormParams(
                cardName = effect.name,
                membershipId = effect.uid
            )

            findNavController().navigateToDirection(ToMembershipSignTinkoffFormAction(formParams), null)
        } else {
            // Only the use types with ordinals 0 and 3 open the card details sheet
            when (effect.useType.ordinal) {
                0 -> {
                    val isGuestVisit = effect.isGuestVisit

                    // Guest visit details are built only for guest visits, with missing start or
                    // end dates passed as empty strings and each club mapped to its UI model.
                    val guestVisitDetails = if (isGuestVisit) {
                        GuestVisitDetailsUi(
                            uid = effect.uid,
                            name = effect.name,
                            shortDescription = effect.shortDescription,
                            duration = effect.duration,
                            quantity = effect.serviceQuantity,
                            useType = effect.useType,
                            startDate = effect.startDate ?: "",
                            endDate = effect.endDate ?: "",
                            clubs = effect.clubs.map(MembershipMappers::toMembershipClubUi)
                        )
                    } else {
                        null
                    }

                    CardDetailsFeatureBottomSheet().apply {
                        // The sheet receives the card uid and the optional guest visit details;
                        // transfer conditions are always null from this screen.
                        arguments = bundleOf(
                            "CARD_DETAILS_ARGS" to effect.uid,
                            "GUEST_VISIT_ARGS" to guestVisitDetails,
                            "TRANSFER_CONDITIONS_ARGS" to null
                        )
                        // Shown through this fragment's child fragment manager.
                        showDialog(this@MembershipsFragment.childFragmentManager)
                    }
                }

                // Builds the same arguments and opens the same sheet as the ordinal 0 branch.
                3 -> {
                    val isGuestVisit = effect.isGuestVisit

                    val guestVisitDetails = if (isGuestVisit) {
                        GuestVisitDetailsUi(
                            uid = effect.uid,
                            name = effect.name,
                            shortDescription = effect.shortDescription,
                            duration = effect.duration,
                            quantity = effect.serviceQuantity,
                            useType = effect.useType,
                            startDate = effect.startDate ?: "",
                            endDate = effect.endDate ?: "",
                            clubs = effect.clubs.map(MembershipMappers::toMembershipClubUi)
                        )
                    } else {
                        null
                    }

                    CardDetailsFeatureBottomSheet().apply {
                        arguments = bundleOf(
                            "CARD_DETAILS_ARGS" to effect.uid,
                            "GUEST_VISIT_ARGS" to guestVisitDetails,
                            "TRANSFER_CONDITIONS_ARGS" to null
                        )
                        showDialog(this@MembershipsFragment.childFragmentManager)
                    }
                }
            }
        }
        // Tracked for every membership, including those whose use type opens nothing.
        viewModel.analytics.trackEvent(ClubCardEvent(effect))
    }

    override fun reloadMemberships() {
        // Runs in viewModelScope, so the refresh continues if the view is destroyed and is
        // cancelled only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.refreshMemberships()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only while the ViewModel reports a purchase in progress.
        if (viewModel.isBuying) viewModel.loadMemberships()
    }

}
