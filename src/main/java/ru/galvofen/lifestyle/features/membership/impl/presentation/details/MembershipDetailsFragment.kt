/*
 * Shows the details of one membership. A state holder, built once from a Builder, binds the screen
 * state's membershipDetails and isLoading fields to the views in the binding. bindViews sends
 * toolbar, pull-to-refresh and tap events to matching methods on the view model. The view model is
 * created lazily by viewModels with a factory that gets the fragment and its arguments. The base
 * class reaches the view model and the state holder through getStatefulViewModel and
 * getStateStore, and onResume asks the view model to reload while it reports isProcessing.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding2.MembershipDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import membership.R
import membership2.HiltMembershipDetailsFragment
import membership2.MembershipDetailsFragmentArgs
import membership2.MembershipDetailsViewModelFactory
import app.ui.extensions.findNavHostChild
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import app.membership.details.MembershipDetailsScreenState
import app.membership.details.MembershipDetailsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import state.StateHolder

@AndroidEntryPoint
class MembershipDetailsFragment : HiltMembershipDetailsFragment<MembershipDetailsBinding, MembershipDetailsScreenState, MembershipDetailsViewModel>() {

    @Inject
    lateinit var viewModelFactory: MembershipDetailsViewModel.Factory

    val parentViewModelLazy by navArgs<MembershipDetailsFragmentArgs>()

    /**
     * Limit for the clubs row: when there are more clubs than this, only the first two are named
     * and the rest are shown as a count.
     */
    private val maxVisibleClubs = 2

    private val viewModelLazy = viewModels<MembershipDetailsViewModel> {
        MembershipDetailsViewModelFactory(this, arguments, this)
    }

    private val delegateAdapter = StateHolder.Builder<MembershipDetailsScreenState>().apply {
        // Both fields are read in one callback because the loading indicator depends on whether
        // data already exists.
        bindCombined(MembershipDetailsScreenState::membershipDetails, MembershipDetailsScreenState::isLoading) { state ->
            val item: MembershipDetailsUi? = state.membershipDetails
            val isLoading: Boolean = state.isLoading

            with(getBinding()) {
                // With no item the shimmer shows; with an item the refresh spinner shows instead.
                // The content stays hidden until an item arrives.
                shimmerLayout.isVisible = isLoading && item == null
                refreshLayout.isRefreshing = isLoading && item != null
                refreshLayout.isVisible = item != null

                statusView.membershipData = item
                cardView.membershipDetails = item

                // The detail rows are only written when an item exists, so a null item leaves
                // their old values in place while refreshLayout is hidden.
                if (item != null) {
                    val isForTransfer = item.useType == UseTypeUi.FOR_TRANSFER
                    val daysView = this.daysView
                    daysView.isVisible = isForTransfer

                    if (isForTransfer) {
                        val resources = resources
                        // The duration is both the plural selector and the format argument, so a
                        // duration of 30 picks the locale's plural form for 30 and inserts 30.
                        val daysString = resources.getQuantityString(
                            R.plurals.days,
                            item.duration,
                            item.duration
                        )

                        daysView.content = daysString
                    }

                    val servicesCount = item.serviceQuantity
                    // A count of zero hides the row, but the text below is still set.
                    bonusesView.isVisible = servicesCount > 0

                    val servicesCountString =
                        resources.getQuantityString(R.plurals.services_count, servicesCount, servicesCount)

                    bonusesView.content = servicesCountString

                    val clubNames = item.clubs.map { club -> club.name }

                    clubsView.isVisible = clubNames.isNotEmpty()

                    // With five clubs A to E this formats A, B and 3 remaining; with two or fewer
                    // the names are joined as "A, B". An empty list gives an empty string, and the
                    // row is already hidden.
                    val clubsString = if (clubNames.size > maxVisibleClubs) {
                        getString(R.string.membership_clubs_many_content, clubNames[0], clubNames[1], clubNames.size - maxVisibleClubs)
                    } else {
                        clubNames.joinToString(", ")
                    }

                    clubsView.content = clubsString

                    val freezingRemainingDays = item.freezingRemainingDays
                    // Zero counts as having freezing days, so the row shows 0 days; only a
                    // negative value hides it.
                    val hasFreezingRemainingDays = freezingRemainingDays >= 0

                    freezingLayout.root.isVisible = hasFreezingRemainingDays
                    freezingLayout.contentText.text = resources.getQuantityString(
                        R.plurals.days,
                        freezingRemainingDays,
                        freezingRemainingDays
                    )

                    freezingLayout.freezeManagementButton.isVisible = item.canFreezing

                    val termsOfContract = item.shortDescription
                    // A description made only of whitespace counts as absent, which hides the
                    // text, the separator and the title together.
                    val hasTermsOfContract = !termsOfContract.isBlank()
                    termsOfContractText.text = termsOfContract

                    termsOfContractText.isVisible = hasTermsOfContract
                    separatorView.isVisible = hasTermsOfContract
                    termsOfContractTitle.isVisible = hasTermsOfContract
                }

                // findItem can return null, hence the safe call. The menu item shows only when an
                // item is present, its terms type is not UNAVAILABLE, and it has at least one
                // club.
                val itemFullConditions = toolbar.menu.findItem(R.id.fullConditionsItem)
                itemFullConditions?.isVisible = if (item != null) {
                    val isUnavailable =
                        item.termsOfContractType == TermsOfContractType.UNAVAILABLE || item.clubs.isEmpty()
                    !isUnavailable
                } else {
                    false
                }
            }
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MembershipDetailsBinding.inflate(inflater, container, false)

    override fun bindViews(binding: MembershipDetailsBinding) {
        findNavHostChild()?.setBottomBarVisible(false)

        with(binding) {
            toolbar.setNavigationOnClickListener { statefulViewModelValue.closeClick() }
            // Returning true marks only the full-conditions item as handled; other items fall
            // through as unhandled.
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.fullConditionsItem -> {
                        statefulViewModelValue.openTermsOfContractClick()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            refreshLayout.setOnRefreshListener { statefulViewModelValue.reload() }
            // The barcode screen gets the uid and code of the value passed by the card view's
            // callback.
            cardView.onMembershipButtonClicked = { statefulViewModelValue.openBarcode(it.uid, it.code) }

            // The days row is display-only and gets no click listener.
            daysView.isClickable = false
            bonusesView.setOnClickListener { statefulViewModelValue.bonusesClick() }
            clubsView.setOnClickListener { statefulViewModelValue.openClubsClick() }
            freezingLayout.freezeManagementButton.setOnClickListener { statefulViewModelValue.openMembershipFreezingClick() }
            supportText.setOnClickListener { statefulViewModelValue.openSupportClick() }
        }
    }

    override fun getStateStore() = stateStoreValue

    /**
     * Each read returns the same delegateAdapter, which was built when the fragment was
     * constructed.
     */
    private val stateStoreValue: StateHolder<MembershipDetailsScreenState>
        get() = delegateAdapter

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * The first read creates the view model through the factory passed to viewModels.
     */
    private val statefulViewModelValue: MembershipDetailsViewModel
        get() = viewModelLazy.value

    override fun onResume() {
        super.onResume()

        val viewModel = statefulViewModelValue
        val isProcessing = viewModel.isProcessing

        // The reload is triggered only while the view model reports processing; otherwise resuming
        // keeps the current state.
        if (isProcessing) {
            viewModel.reload()
        }
    }
}
