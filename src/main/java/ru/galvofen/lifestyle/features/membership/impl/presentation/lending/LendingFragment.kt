/*
 * Shows a lending card screen built from navigation arguments: bindViews fills the title, club,
 * tips and duration, and hides the activation or duration blocks for transfer-guest and
 * guest-visit cards. Each bind also adds the card's uid to a string set kept in private shared
 * preferences. Map and phone taps from MembershipClubView first go to analyticsSender and are then
 * posted through viewModel, and handleEvent opens navigation or the dialer for those same event
 * types, passing any other event to the base class.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.lending

import app.analytics.events3.NoMapAppsEvent
import app.analytics.events3.OpenInMapsEvent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.analytics.events.CalledClubEvent
import app.ui.binding2.LendingBinding
import events.UiEvent
import javax.inject.Inject
import lending.HiltLendingFragmentBase
import lending.LendingFragmentArgs
import lending.LendingViewModelFactory
import app.auth.biometric.NoOpBiometricHandler
import app.mapping.MembershipMappers
import membership.OnPhoneClickedEvent
import membership.OpenMapEvent
import app.navigation3.ExternalNavigator
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView
import state.StateHolder
import app.resources14.DrawableIds
import app.resources14.StringResources

class LendingFragment : HiltLendingFragmentBase<ViewBinding, NoOpBiometricHandler, LendingState>(), MembershipClubView.Listener {
    val args by navArgs<LendingFragmentArgs>()

    override fun getStatefulViewModel() = viewModel

    /**
     * Created lazily on first access and scoped to this fragment by viewModels;
     * getStatefulViewModel and every listener callback reach the view model through this property.
     */
    val viewModel: LendingState by viewModels<LendingState>(
        factoryProducer = { LendingViewModelFactory(this, arguments, this) }
    )

    @Inject
    lateinit var viewModelFactory: LendingState.Factory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * The event built by clubSelector from the uid is posted to the view model, not acted on
     * directly here.
     */
    override fun onClubClick(clubUid: String) {
        viewModel.run {
            postEvent(clubSelector.create(clubUid))
        }
    }

    /**
     * Starts with an empty list and map, and is the store that getStateStore hands to the base
     * class.
     */
    private val adapter: StateHolder<NoOpBiometricHandler> = StateHolder(arrayListOf(), hashMapOf())

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = LendingBinding.inflate(inflater, container, false)

    override fun bindViews(viewBinding: ViewBinding) {
        // The cast holds because inflateBinding returns a LendingBinding; any other binding would
        // throw ClassCastException.
        val binding = viewBinding as LendingBinding

        binding.run {
            val context = requireContext()
            // Seeds the set with this card, then merges the stored uids (null read as none) so no
            // earlier card is lost; duplicates collapse, e.g. stored {a} with card a stays {a},
            // with card b becomes {a, b}.
            val set = hashSetOf(args.lendingArgs.cardUid)
            val watchedLending = context.getSharedPreferences("WATCHED_LENDING_FOR_CARDS", Context.MODE_PRIVATE).getStringSet("WATCHED_LENDING_CARD", emptySet())
            set.addAll(watchedLending.orEmpty())
            // A new set is written rather than the one read, and apply saves it without blocking
            // the bind.
            context.getSharedPreferences("WATCHED_LENDING_FOR_CARDS", Context.MODE_PRIVATE)
                .edit()
                .putStringSet("WATCHED_LENDING_CARD", set)
                ?.apply()

            titleText.text = args.lendingArgs.cardName

            userClub.apply {
                // first() throws on an empty club list, so the arguments must carry at least one
                // club, and only that first club is shown.
                membershipClub = MembershipMappers.toMembershipClubUi(args.lendingArgs.clubs.first())
                listener = this@LendingFragment
            }

            qrTip.apply {
                setTipContent(StringResources.lending_card_qr_and_password_tip, DrawableIds.ic_qr_code_24)
                val text = resources.getString(StringResources.lending_card_qr_and_password_tip)
                // After setTipContent, the QR tip's text is set again from the same resource and
                // its passport icon and last sentence are made visible; the other two tips are not
                // changed this way.
                this.binding.run {
                    tipPassportIcon.visibility = View.VISIBLE
                    tipPassportLastSentenceText.visibility = View.VISIBLE
                    tipText.text = text
                }
            }
            braceletTip.setTipContent(StringResources.lending_card_bracelet_tip, DrawableIds.ic_bracelet)
            optionsTip.setTipContent(StringResources.lending_card_options_tip, DrawableIds.ic_lock)

            // Transfer-guest cards hide only the activation block; the guest-visit check below
            // hides it again together with the duration block.
            if (args.lendingArgs.useType == UseType.FOR_TRANSFER_GUEST) {
                cardActivationTitle.visibility = View.GONE
                cardActivationDescription.visibility = View.GONE
            }

            cardDurationDescription.text = getString(StringResources.lending_card_duration, args.lendingArgs.duration)

            if (args.lendingArgs.isGuestVisit) {
                cardActivationTitle.visibility = View.GONE
                cardActivationDescription.visibility = View.GONE
                cardDurationTitle.visibility = View.GONE
                cardDurationDescription.visibility = View.GONE
            }

            okButton.setOnClickListener { onDoneClick() }
            toolbar.setNavigationOnClickListener { onBackClick() }
        }
    }

    override fun getStateStore(): StateHolder<NoOpBiometricHandler> = adapter

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OpenMapEvent -> {
                val context = requireContext()
                // NoMapAppsEvent reaches analyticsSender only inside the lambda handed to
                // openNavigation.
                ExternalNavigator.openNavigation(context, event.latitude, event.longitude) {
                    analyticsSender.addDestinationListener(NoMapAppsEvent.instance)
                }
            }

            is OnPhoneClickedEvent -> {
                val context = requireContext()
                val phoneString = event.phone
                // A phone of 123 becomes tel:123; ACTION_DIAL opens the dialer with the number
                // filled in and places no call.
                val phoneUri = Uri.parse("tel:${phoneString}")
                val callIntent = Intent(Intent.ACTION_DIAL).setData(phoneUri)
                try {
                    context.startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can open the dialer, so the tap does nothing.
                }
            }

            else -> super.handleEvent(event)
        }
    }

    /**
     * The event reaches analyticsSender before the map event is posted; onPhoneClick keeps the
     * same order.
     */
    override fun onMapClick(latitude: Double, longitude: Double) {
        viewModel.run {
            analyticsSender.addDestinationListener(OpenInMapsEvent.instance)
            postEvent(OpenMapEvent(latitude, longitude))
        }
    }

    override fun onPhoneClick(phone: String) {
        viewModel.run {
            analyticsSender.addDestinationListener(CalledClubEvent(phone))
            postEvent(OnPhoneClickedEvent(phone))
        }
    }
}
