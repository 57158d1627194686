/*
 * Shows a membership card's details in a bottom sheet and forwards user actions to
 * CardDetailsFeatureViewModel. The state holder watches three properties of CardDetailsState: card
 * details, loading and support-chat visibility. Each change of card details runs
 * updateCardDetails, which handles the guest counter and the lending flow, then fills the status
 * view, club and bonus blocks, freezing block, click listeners, action button and title. Taps on a
 * single club's phone or map button leave the app for the dialer or a map app. The host must
 * assign listener before a guest-transfer card with no remaining count can arrive.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import analytics.AnalyticsSender
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.events3.NoMapAppsEvent
import app.navigation3.ExternalNavigator
import app.resources14.DrawableIds
import app.resources3.PluralIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.extensions.loadImageWithDefaults
import app.ui.extensions.observeNavResult
import app.ui.extensions.setDebouncedClickListener
import app.ui.binding2.BottomSheetCardDetailsFeatureBinding
import events.UiEvent
import gallery.ImageUrlAdapter
import javax.inject.Inject
import membership2.HiltCardDetailsBottomSheet
import membership2.CardDetailsState
import membership2.CardDetailsViewModelFactory
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.membership.api.domain.model.SegmentType
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import app.membership.details.MembershipDetailsUi
import app.membership.details.MembershipOfferUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import state.StateHolder

/**
 * Views are rebuilt from state. Most blocks are only ever shown, never hidden again, so a later
 * update can leave a block visible from an earlier one.
 */
class CardDetailsFeatureBottomSheet :
    HiltCardDetailsBottomSheet<BottomSheetCardDetailsFeatureBinding, CardDetailsState, CardDetailsFeatureViewModel>() {

    /**
     * Callback to the host for when the guest-transfer count has reached zero, just before the
     * sheet dismisses itself.
     */
    interface Listener {
        fun onCountExhausted()
    }

    /**
     * Built once per sheet and reused to format the discount end date in bindDiscount.
     */
    private val dateFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)

    @Inject
    lateinit var viewModelFactory: CardDetailsFeatureViewModel.Factory

    /**
     * lateinit with no default, so reading it before the host sets it throws
     * UninitializedPropertyAccessException; only the zero-count guest path reads it.
     */
    lateinit var listener: Listener

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: CardDetailsFeatureViewModel by viewModels {
        CardDetailsViewModelFactory(this, arguments, this)
    }

    override fun getStateStore() = state

    /**
     * Each bind ties one state property to a view update. The lambdas read binding, so they must
     * only run while the view exists.
     */
    val state: StateHolder<CardDetailsState> = StateHolder.Builder<CardDetailsState>().apply {
        bind(
            CardDetailsState::cardDetails,
        ) { cardDetails ->
            binding.updateCardDetails(cardDetails)
        }
        bind(
            CardDetailsState::isLoading,
        ) { isLoading ->
            binding.loadingView.setLoading(isLoading)
        }
        bind(
            CardDetailsState::isSupportChatVisible,
        ) { isSupportChatVisible ->
            binding.chatImageView.isVisible = isSupportChatVisible
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetCardDetailsFeatureBinding =
        BottomSheetCardDetailsFeatureBinding.inflate(inflater, container, false)

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
    }

    @SuppressLint("SetTextI18n")
    private fun BottomSheetCardDetailsFeatureBinding.updateCardDetails(cardDetails: MembershipDetailsUi?) {
        // For a guest-transfer card, a count of 0 or below tells the listener and dismisses, but
        // the counter text below is still set before the sheet closes.
        if (cardDetails != null && cardDetails.useType == UseTypeUi.FOR_TRANSFER_GUEST) {
            if (cardDetails.serviceQuantity <= 0) {
                listener.onCountExhausted()
                dismiss()
            }

            clubDaysCounter.apply {
                isVisible = true
                // The wording follows the Russian plural rules for the count. For example, 3 gives
                // "Доступно 3 штуки" and 11 gives "Доступно 11 штук".
                val quantity = cardDetails.serviceQuantity
                text = when {
                    quantity % 10 == 1 && quantity % 100 != 11 -> "Доступно " + "${cardDetails.serviceQuantity} штука"

                    quantity % 10 in 2..4 && quantity % 100 !in 12..14 -> "Доступно " + "${cardDetails.serviceQuantity} штуки"

                    else -> "Доступно " + "${cardDetails.serviceQuantity} штук"
                }
            }
        }

        // Card uids that have already seen the lending flow are kept as a string set in private
        // preferences; this method only reads that set.
        val sharedPreferences =
            requireContext().getSharedPreferences("WATCHED_LENDING_FOR_CARDS", Context.MODE_PRIVATE)
        // Compares against the uid in the view model's current state, not against the cardDetails
        // argument, so the two must agree for the check to be correct.
        val isWatchedLendingCards =
            sharedPreferences.getStringSet("WATCHED_LENDING_CARD", emptySet())
                .orEmpty()
                .any { cardUid ->
                    cardUid == statefulViewModelValue.currentState.cardDetails?.uid
                }

        // Every cardDetails update that finds a TRANSFERED card's uid absent from the set posts
        // another call to openLendingFlow, 500 ms later on the main thread.
        if (!isWatchedLendingCards && cardDetails?.useType == UseTypeUi.TRANSFERED) {
            Handler(Looper.getMainLooper()).postDelayed(
                { statefulViewModelValue.openLendingFlow() },
                500,
            )
        }

        membershipStatusView.apply {
            fullConditionsImage.isVisible = cardDetails?.useType == UseTypeUi.TRANSFERED
            membershipData = cardDetails
        }

        // The remaining blocks all need non-null details; with null, only the status view receives
        // the null data.
        if (cardDetails != null) {
            updateMembershipUi(cardDetails)
            updateUseTypeUi(cardDetails)
            updateListeners(cardDetails)
            updateTextActionButton(cardDetails)
            updateSubtitle(cardDetails.name)
        }
    }

    override fun setupBinding(binding: BottomSheetCardDetailsFeatureBinding) = observeUseTypeResult(binding)

    fun observeUseTypeResult(binding: BottomSheetCardDetailsFeatureBinding) {
        observeNavResult("KEY_USE_TYPE", viewLifecycleOwner, UseTypeSelectionHandler(this))
    }

    /**
     * Chooses between the single-club card and the clubs list, and fills the bonus block for cards
     * in use.
     */
    private fun BottomSheetCardDetailsFeatureBinding.updateMembershipUi(cardDetails: MembershipDetailsUi) {
        val cards = cardDetails.clubs
        when (cardDetails.useType) {
            UseTypeUi.FOR_USE -> {
                val serviceQuantity = cardDetails.serviceQuantity
                bonusesLayout.root.isVisible = serviceQuantity > 0
                bonusesLayout.titleText.text = getString(StringIds.membership_bonuses_title)
                bonusesLayout.counterText.text = serviceQuantity.toString()

                // Only a FOR_USE card with no bonuses and exactly one club gets the single-club
                // card. For example, quantity 0 with 1 club shows the single card, while quantity
                // 2 with 1 club shows the list with counter 1.
                if (serviceQuantity < 1) {
                    if (cards.size == 1) showSingleClub(cards) else showClubs(cards)
                } else showClubs(cards)

                // One image per package item, taken from its first service entry; items with no
                // entries or no photo are skipped.
                bonusesLayout.imagesRecycler.adapter =
                    ImageUrlAdapter(imageUrls = ArrayList(cardDetails.packageItems.mapNotNull {
                        it.serviceEntries.firstOrNull()?.photo
                    }))
            }

            else -> {
                bonusesLayout.root.isGone = true
                if (cards.size == 1) showSingleClub(cards) else showClubs(cards)
            }
        }
    }

    private fun BottomSheetCardDetailsFeatureBinding.updateUseTypeUi(cardDetails: MembershipDetailsUi) {
        val useType = cardDetails.useType
        val remainingDays = cardDetails.freezingRemainingDays
        val shortDescription = cardDetails.shortDescription

        // This only ever shows the freezing block and never hides it, so once shown it stays
        // visible on later updates. A card without freezing data (-1 days, as the details screen
        // reads it) shows no block.
        if (useType == UseTypeUi.FOR_USE && cardDetails.status != MembershipStatusTypeUi.EXPIRED && remainingDays >= 0) {
            freezingLayout.root.isVisible = true
        }

        // The freeze button is only ever made visible here; a later update with canFreezing false
        // leaves it visible with its old listener.
        if (cardDetails.canFreezing && useType == UseTypeUi.FOR_USE) {
            freezingLayout.actionButton.isVisible = true
            freezingLayout.actionButton.setOnClickListener {
                statefulViewModelValue.onFreezeClicked()
            }
        }

        // Set on every call, including when the freezing block stays hidden; the plural form and
        // the number both come from remainingDays.
        freezingLayout.statusText.text = this@CardDetailsFeatureBottomSheet.resources
            .getQuantityString(
                PluralIds.card_tip_frozen_days,
                remainingDays,
                remainingDays
            )

        fullDescriptionText.apply {
            isVisible = shortDescription.isNotBlank()
            text = shortDescription
        }
    }

    /**
     * Runs on every card-details update, so the action and offer lambdas capture the latest
     * cardDetails rather than the first one.
     */
    private fun BottomSheetCardDetailsFeatureBinding.updateListeners(cardDetails: MembershipDetailsUi) {
        emailImageView.setDebouncedClickListener(statefulViewModelValue::onMailToSupportClicked)
        chatImageView.setDebouncedClickListener(statefulViewModelValue::onSupportChatClicked)
        phoneImageView.setDebouncedClickListener(statefulViewModelValue::onCallToSupportClicked)
        actionButton.setOnClickListener {
            statefulViewModelValue.onActionButtonClicked(cardDetails)
        }

        membershipStatusView.fullConditionsImage.setOnClickListener {
            statefulViewModelValue.onSpecialConditionsClick()
        }

        offerButton.setOnClickListener { statefulViewModelValue.onOfferButtonClick(cardDetails) }

        bonusesLayout.root.setOnClickListener { statefulViewModelValue.onBonusesClicked() }

        with(clubsLayout) {
            root.setOnClickListener { statefulViewModelValue.onClubsClicked() }
        }

        oneClubLayout.apply {
            root.setOnClickListener { statefulViewModelValue.onOneClubClicked() }
        }
    }

    /**
     * An empty string means no button: the last line hides the button whenever the chosen text is
     * empty.
     */
    private fun BottomSheetCardDetailsFeatureBinding.updateTextActionButton(cardDetails: MembershipDetailsUi) {
        val status = cardDetails.status
        actionButton.text = when (cardDetails.useType) {
            UseTypeUi.FOR_USE -> {
                when (cardDetails.tipType) {
                    MembershipTipTypeUi.TO_PAY -> {
                        getString(StringIds.membership_action_pay)
                    }

                    MembershipTipTypeUi.TO_BUY_LUXURY,
                    MembershipTipTypeUi.TO_BUY_STANDARD -> {
                        // For a buy tip, a null or empty discount list gives no button. If the
                        // first discount has an image, the offer block is shown instead of the
                        // button. Otherwise a LUXURY main club gives no button and any other club
                        // gives the renew label.
                        cardDetails.discountList?.takeIf { discountList -> discountList.isNotEmpty() }
                            ?.let { discountList ->
                                val discount: MembershipOfferUi? = discountList.firstOrNull()
                                if (discount != null && discount.imageUrl.isNotEmpty()) {
                                    bindDiscount(discount)
                                    ""
                                } else {
                                    if (cardDetails.clubs.firstOrNull { it.isMain }?.segment?.type == SegmentType.LUXURY) {
                                        ""
                                    } else {
                                        getString(StringIds.membership_action_renew)
                                    }
                                }
                            } ?: ""
                    }

                    else -> {
                        ""
                    }
                }
            }

            // Sharing depends on the view model's toggle; a TRANSFERED card also has to be ACTIVE
            // to show the share label.
            UseTypeUi.FOR_TRANSFER ->
                if (statefulViewModelValue.shareMembershipToggle.isEnabled()) {
                    getString(StringIds.membership_action_share)
                } else ""

            UseTypeUi.TRANSFERED ->
                if (statefulViewModelValue.shareMembershipToggle.isEnabled() && status == MembershipStatusTypeUi.ACTIVE) {
                    getString(StringIds.membership_action_share)
                } else ""

            else -> ""
        }

        actionButton.isVisible = actionButton.text.isNotEmpty()
    }

    /**
     * Only ever makes the offer block visible. The image is drawn with a corner radius of 20.
     */
    private fun BottomSheetCardDetailsFeatureBinding.bindDiscount(discount: MembershipOfferUi) {
        offerLayout.isVisible = true
        discountText.text = discount.discountAmount
        offerImage.loadImageWithDefaultTransform(discount.imageUrl, cornerRadius = 20)

        val endDate = discount.endDateDiscount
        // A non-empty end date is reformatted to day-month-year and put into the description
        // string; an empty date uses the wording without a date.
        discountDescriptionText.text = if (endDate.isNotEmpty()) {
            root.resources.getString(
                StringIds.membership_card_discount_description,
                AppDateTime.formatDateTimeString(
                    initialDateTime = endDate,
                    resultFormatter = dateFormatter,
                )
            )
        } else {
            getString(StringIds.membership_card_discount_description_without_date)
        }
    }

    /**
     * Receives the card's name from updateCardDetails and shows it as the title.
     */
    private fun BottomSheetCardDetailsFeatureBinding.updateSubtitle(balance: String) {
        membershipName.text = balance
    }

    /**
     * Hides the clubs block for an empty list. It leaves the single-club layout as it is, and the
     * counter shows the number of clubs.
     */
    @SuppressLint("SetTextI18n")
    fun showClubs(cards: List<MembershipClubUi>) {
        binding.clubsLayout.apply {
            root.isVisible = cards.isNotEmpty()
            titleText.text = getString(StringIds.membership_details_clubs_title)
            counterText.text = cards.size.toString()
            imagesRecycler.adapter = ImageUrlAdapter(imageUrls = ArrayList(cards.map { it.photo }))
        }
    }

    /**
     * first() throws NoSuchElementException on an empty list; both callers only call it when the
     * list has exactly one club.
     */
    fun showSingleClub(cards: List<MembershipClubUi>) {
        cards.first().let { card ->
            binding.apply {
                // Hides both the list and the bonus block, including a bonus block that
                // updateMembershipUi had just made visible.
                clubsLayout.root.isGone = true
                bonusesLayout.root.isGone = true
                oneClubLayout.apply {
                    root.isVisible = true
                    clubImage.loadImageWithDefaults(
                        imageUrl = card.photo,
                        placeholderResId = DrawableIds.ic_empty_item,
                    )
                    clubName.text = card.name
                    clubAddress.text = card.address
                    phoneButton.setOnClickListener { onPhoneClicked(card) }
                    mapButton.setOnClickListener { onMapClicked(card) }
                }
            }
        }
    }

    private fun onPhoneClicked(card: MembershipClubUi) {
        openPhone(card.phone)
    }

    /**
     * If no map app is found, NoMapAppsEvent.instance is passed to
     * analytics.addDestinationListener.
     */
    private fun onMapClicked(card: MembershipClubUi) {
        openNavigator(
            address = card.address,
            latitude = card.coordinates.latitude,
            longitude = card.coordinates.longitude,
        ) { analytics.addDestinationListener(NoMapAppsEvent.instance) }
    }

    override fun onResume() {
        super.onResume()
        if (statefulViewModelValue.hasLoaded) statefulViewModelValue.onStop()
    }

    /**
     * Exposes the injected sender under the base class's analytics property.
     */
    override val analytics get() = analyticsSender

    /**
     * A fixed tag, so every instance of this sheet is shown under the same tag.
     */
    override fun getDialogTag(): String = "CardDetailsFeatureBottomSheet"

    // ACTION_DIAL only fills in the dialer, so no call permission is needed.
    private fun openPhone(phone: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phone")))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the dialer, so the tap does nothing.
        }
    }

    // The club is routed to by its coordinates; without a map app onNoApps runs.
    private fun openNavigator(address: String, latitude: Double, longitude: Double, onNoApps: () -> Unit) {
        // Only the coordinates and the fallback reach ExternalNavigator; the address is not passed
        // on.
        ExternalNavigator.openNavigation(requireContext(), latitude, longitude, onNoApps)
    }
}
