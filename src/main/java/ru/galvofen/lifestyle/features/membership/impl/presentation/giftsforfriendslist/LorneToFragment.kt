/*
 * Drives a screen with three parts: membership cards that can be given to friends, a promocode
 * block, and the history of transferred gifts. Clicks, refreshes and retries are passed to
 * LorneToViewModel. Effects from the model either open the signing form or a card details bottom
 * sheet, and every effect is logged. The renderer's observers map slices of LorneToScreenState
 * onto the views. Several handlers read viewModel.state at click time instead of taking it as a
 * parameter. Some observers decide visibility from contentShimmer's current visibility, so their
 * output depends on which observer ran last.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import analytics2.ClubCardEvent
import pricing.MembershipUi
import app.ui.binding2.FragmentLorneToBinding
import formatting.format
import app.hilt.fragment.MessageFragment
import app.utils.dp
import app.membership.ToMembershipSignTinkoffFormAction
import lorneto.GiftsScreenFragment
import app.routing.NavigationRouter
import lorneto.LorneToScreenState
import lorneto.LorneToViewModel
import lorneto.LorneToViewModelFactory
import app.mapping.MembershipMappers
import app.ui.extensions.FragmentExtensions
import app.ui.extensions.navigateToDirection
import ralreno.EdgePaddingDecoration
import state.StateHolder
import app.resources14.DrawableIds
import app.resources14.StringResources
import app.resources14.ViewIds
import app.navigation2.TabNavigator
import pelrirex.PelriRexAdapter
import pelrirex.TransferredGiftDiffCallback
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter.MembershipCardsAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.params.SignTinkoffFormParams

class LorneToFragment
    : GiftsScreenFragment<FragmentLorneToBinding>(),
    MembershipCardsAdapter.Listener,
    CardDetailsFeatureBottomSheet.Listener {

    lateinit var router: NavigationRouter

    lateinit var viewModelProvider: javax.inject.Provider<LorneToViewModel>

    // Override of an inherited callback. Forwarding to retryLimitedResume is all it does.
    override fun onCountExhausted() {
        viewModel.retryLimitedResume()
    }


    // Handles one MembershipUi effect. A SIGNING_FOR_TINKOFF status navigates to the sign form
    // with the card's name and uid. Any other status opens the details sheet only when the use
    // type's ordinal is 1 or 2, and does nothing otherwise.
    override fun handleEffect(effect: MembershipUi) {
        if (effect.status == MembershipStatusTypeUi.SIGNING_FOR_TINKOFF) {
            navigateToDirection(
                findNavController(),
                ToMembershipSignTinkoffFormAction(
                    signTinkoffFormParams = SignTinkoffFormParams(
                        cardName = effect.name,
                        membershipId = effect.uid
                    )
                ),
                null
            )
        } else {
            // only these use types open the card details sheet
            when (effect.useType.ordinal) {
                1, 2 -> {
                    val membershipCardId = effect.uid
                    // Guest visit details are built only for guest visits. A null start or end
                    // date becomes an empty string, and each club is mapped separately.
                    val guestVisitUi = if (effect.isGuestVisit) {
                        GuestVisitDetailsUi(
                            uid = effect.uid,
                            name = effect.name,
                            duration = effect.duration,
                            shortDescription = effect.shortDescription,
                            quantity = effect.serviceQuantity,
                            useType = effect.useType,
                            startDate = effect.startDate.orEmpty(),
                            endDate = effect.endDate.orEmpty(),
                            clubs = effect.clubs.map { MembershipMappers.toMembershipClubUi(it) }
                        )
                    } else {
                        null
                    }
                    // Taken from the current state when the effect arrives. With no transfer
                    // conditions, the sheet receives null under its key.
                    val condition = viewModel.state.transferConditions?.let {
                        TransferConditionsUi(
                            header = it.header,
                            text = it.text,
                        )
                    }
                    // The bundle keys are plain literals, so the sheet must read exactly the same
                    // strings. The listener is set on the instance itself, not passed through the
                    // arguments.
                    val fragment = CardDetailsFeatureBottomSheet().apply {
                        arguments = bundleOf(
                            "CARD_DETAILS_ARGS" to membershipCardId,
                            "GUEST_VISIT_ARGS" to guestVisitUi,
                            "TRANSFER_CONDITIONS_ARGS" to condition,
                        )
                        listener = this@LorneToFragment
                    }
                    // Shown through childFragmentManager, which ties the sheet to this fragment
                    // rather than the activity.
                    fragment.showDialog(childFragmentManager)
                }
            }
        }

        // Runs after either branch, so an effect is logged even when nothing opens.
        val event = ClubCardEvent(effect)
        viewModel.analyticsSender.send(event)
    }

    // LazyThreadSafetyMode.NONE assumes the first access happens on the main thread. The provider
    // is scoped to this fragment, so the same model instance survives configuration changes.
    override val viewModel: LorneToViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            LorneToViewModelFactory(this)
        ).get(LorneToViewModel::class.java)
    }

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLorneToBinding.inflate(
        inflater,
        container,
        false
    )

    // Both adapters are created with the fragment, not the view. They therefore persist across
    // view recreation and are only re-attached in setupViews.
    private val cardsAdapter = MembershipCardsAdapter(
        listener = this,
        isShowSignButton = true
    )
    private val giftsAdapter = PelriRexAdapter(
        TransferredGiftDiffCallback()
    )

    // Hides the bottom bar only when a TabNavigator is found. If none is found, the safe call
    // skips the step.
    override fun setupViews(binding: FragmentLorneToBinding) {
        val tabNavigator: TabNavigator? = FragmentExtensions.findNavHostChild(this)
        tabNavigator?.setBottomBarVisible(false)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.buyCardButton.setOnClickListener {
            viewModel.onBuyClubCardClicked()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.promocodeImage.setOnClickListener {
            showPromocodeDialog()
        }
        // The share button's listener (the left-out app/payment/ViewClickDispatcher's branch 9): the first promocode's form.
        binding.promocodeShare.setOnClickListener {
            // Uses only the first promocode. With an empty list the click returns early and sends
            // no analytics.
            val state = viewModel.state
            val promocode = state.promocodeList.firstOrNull() ?: return@setOnClickListener
            viewModel.analyticsSender.logEvent("MembershipPromoButtonClickedOwner", "button" to "promo")
            // Sends the promo id, the discount and the transfer conditions; the conditions are
            // null when the state has none.
            findNavController().navigateToDirection(lorneto.ToPromocodeSharingFormDirections(promocode.promoId, promocode.discountAmount,
                state.transferConditions?.let { TransferConditionsUi(header = it.header, text = it.text) }), null)
        }
        binding.promocodeOnboardingImage.setOnClickListener {
            viewModel.onPromocodeOnboardingClick()
        }
        binding.periodFilter.setOnClickListener {
            viewModel.onPeriodFilterClick()
        }
        binding.tipFilter.setOnClickListener {
        }
        // Both error retry buttons rerun the full initial load.
        binding.historyErrorView.binding.retryButton.setOnClickListener {
            loadInitialData()
        }
        binding.cardsErrorView.binding.retryButton.setOnClickListener {
            loadInitialData()
        }
        // The result under "IS_SUCCESS_SHARE_WAS_SHOWN" is collected only while the view lifecycle
        // is active.
        FragmentExtensions.observeNavResult<Boolean>(
            this,
            "IS_SUCCESS_SHARE_WAS_SHOWN",
            viewLifecycleOwner
        ) { isShown ->
            viewModel.onIsSuccessShareWasShown(isShown)
        }

        binding.historyRecycler.adapter = giftsAdapter
        // History items use 0 for the second padding argument, where the cards list uses 12.dp.
        binding.historyRecycler.addItemDecoration(
            EdgePaddingDecoration(
                12.dp,
                0,
                12.dp
            )
        )

        binding.cardsRecycler.adapter = cardsAdapter
        binding.cardsRecycler.addItemDecoration(
            EdgePaddingDecoration(
                12.dp,
                12.dp,
                12.dp
            )
        )
    }

    // The local val reads the lazy model once. The load runs in viewModelScope, so it keeps going
    // after the view is destroyed, for as long as the ViewModel lives.
    override fun loadInitialData() {
        val viewModel = viewModel
        viewModel.viewModelScope.launch {
            viewModel.loadInitialData()
        }
    }

    // Reads transferConditionsCards, not transferConditions. When that value is null, both bundle
    // entries are null.
    override fun showPromocodeDialog() {
        val conditions = viewModel.state.transferConditionsCards
        val dialog = MessageFragment().apply {
            arguments = bundleOf(
                "TITLE_ARGS" to conditions?.header,
                "TEXT_ARGS" to conditions?.text
            )
        }
        dialog.showDialog(childFragmentManager)
    }

    // Reloads cards and gift history only when the model sets needsReload. The full initial load
    // is not repeated here.
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        if (viewModel.needsReload) {
            viewModel.loadMembershipCards()
            viewModel.loadPelriRex()
        }
    }

    // Built when the fragment is constructed. Each observer reacts only to the properties it
    // lists, but it may read other fields through viewModel.state.
    @SuppressLint("SetTextI18n")
    override val renderer: StateHolder<LorneToScreenState> = StateHolder.Builder<LorneToScreenState>().apply {
        observe(
            mapper = LorneToScreenState::membershipList,
            block = { membershipList ->
                cardsAdapter.submitList(membershipList)
            }
        )
        // Only the first promocode drives the block. With no promo and a non-null ratingUpdate,
        // the empty view and footer show, and the footer gets the rating description. With
        // neither, the footer is hidden. With a promo present, the footer is visible but its text
        // is left unchanged.
        observeState(
            stateProperties = StateHolder.Builder.properties(
                LorneToScreenState::promocodeList,
                LorneToScreenState::ratingUpdate
            ),
            action = { state ->
                val promo = state.promocodeList.firstOrNull()
                val isPromocodeNotNull = promo != null
                binding.promocodeEmpty.visibility =
                    if (isPromocodeNotNull) View.GONE else View.VISIBLE
                binding.promocodePercent.visibility =
                    if (isPromocodeNotNull) View.VISIBLE else View.GONE
                binding.promocodeDescription.visibility =
                    if (isPromocodeNotNull) View.VISIBLE else View.GONE
                binding.promocodeShare.visibility =
                    if (isPromocodeNotNull) View.VISIBLE else View.GONE

                val ratingUpdate = state.ratingUpdate
                binding.promocodeFooter.visibility =
                    if (!isPromocodeNotNull && ratingUpdate == null) View.GONE else View.VISIBLE
                if (ratingUpdate != null && !isPromocodeNotNull)
                    binding.promocodeFooter.text = ratingUpdate.description

                if (promo != null) {
                    binding.promocodeImage.setImageDrawable(
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            requireContext(),
                            DrawableIds.ic_promocode_main
                        )
                    )
                    // A discountAmount of 15 renders as "15%".
                    binding.promocodePercent.text = "${promo.discountAmount}%"
                    binding.promocodeDescription.text = binding.root.resources.getString(
                        StringResources.gifts_for_friends_promocode_share_date,
                        promo.endDate.format()
                    )
                } else {
                    binding.promocodeImage.setImageDrawable(
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            requireContext(),
                            DrawableIds.ic_empty_promocode
                        )
                    )
                }
            }
        )
        // Reads contentShimmer's current visibility, which is set by the next observer. The same
        // rule is recomputed there whenever loading or the cards error changes.
        observeState(
            stateProperties = StateHolder.Builder.properties(
                LorneToScreenState::isCardsLoading,
                LorneToScreenState::canBuyCardForFriend
            ),
            action = {
                binding.buyCardButton.visibility =
                    if (binding.contentShimmer.visibility == View.VISIBLE || !it.canBuyCardForFriend || it.cardsError != null) View.GONE else View.VISIBLE
            }
        )
        // Main layout observer for the cards section. The shimmer shows only while loading with
        // both the membership and promocode lists empty. The refresh spinner shows only while
        // loading with the shimmer hidden. Example: loading, no cards, one promocode gives no
        // shimmer, spinner on, promocode block visible.
        observeState(
            stateProperties = StateHolder.Builder.properties(
                LorneToScreenState::isCardsLoading,
                LorneToScreenState::cardsError
            ),
            action = { state ->
                val isLoading = state.isCardsLoading
                val cardsError = state.cardsError

                binding.cardsErrorView.visibility =
                    if (isLoading || cardsError == null) View.GONE else View.VISIBLE
                binding.cardsErrorView.setError(cardsError)
                binding.cardsRecycler.visibility =
                    if (cardsError != null) View.GONE else View.VISIBLE
                binding.contentShimmer.visibility = if (
                    isLoading && viewModel.state.membershipList.isEmpty() && viewModel.state.promocodeList.isEmpty()
                ) View.VISIBLE else View.GONE
                binding.buyCardButton.visibility =
                    if (binding.contentShimmer.visibility == View.VISIBLE || !state.canBuyCardForFriend || cardsError != null) View.GONE else View.VISIBLE
                binding.refreshLayout.isRefreshing =
                    isLoading && !(binding.contentShimmer.visibility == View.VISIBLE)
                binding.promocodeLayout.visibility =
                    if (binding.contentShimmer.visibility == View.VISIBLE || cardsError != null) View.GONE else View.VISIBLE
                binding.lorneToTitle.visibility = if (
                    binding.contentShimmer.visibility == View.VISIBLE
                ) View.GONE else View.VISIBLE
                (binding.historyContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Anchors the history section below whatever sits above it: the shimmer, the
                    // promocode block, or the cards error view. The layout params are changed in
                    // place, so requestLayout below is needed for the change to apply.
                    if (binding.contentShimmer.visibility == View.VISIBLE)
                        topToBottom = ViewIds.contentShimmer
                    else if (cardsError == null)
                        topToBottom = ViewIds.promocodeLayout
                    else topToBottom = ViewIds.cardsErrorView
                }
                binding.historyContainer.requestLayout()
            }
        )
        // The history loader shows only on a first load, when isHistoryLoading is true and there
        // are no gifts yet. Later reloads keep the existing list. The title becomes INVISIBLE
        // instead of GONE, so it keeps its space.
        observeState(
            stateProperties = StateHolder.Builder.properties(
                LorneToScreenState::historyError,
                LorneToScreenState::isHistoryLoading
            ),
            action = { state ->
                val oldState = viewModel.state
                binding.historyLoadingView.setLoading(
                    state.isHistoryLoading == true && oldState.transferredGifts.isNullOrEmpty()
                )
                binding.historyTitle.visibility =
                    if (binding.historyLoadingView.isLoading) View.INVISIBLE else View.VISIBLE

                val isLoading = binding.historyLoadingView.isLoading
                val historyError = state.historyError
                binding.historyErrorView.visibility =
                    if (isLoading || historyError == null) View.GONE else View.VISIBLE
                binding.historyErrorView.setError(historyError)
                binding.historyRecycler.visibility =
                    if (historyError != null) View.GONE else View.VISIBLE
            }
        )
        // A null list is ignored and the current items stay. An empty list hides the whole history
        // container.
        observe(
            mapper = LorneToScreenState::transferredGifts,
            block = {
                if (it == null) return@observe

                binding.historyContainer.visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
                giftsAdapter.submitList(it)
            }
        )
    }.build()
}
