/*
 * A fragment that shows a club card's conditions built from navigation arguments: a month-count
 * header, the club, and a duration text. The fragment listens to the club view and turns its
 * phone, club and map taps into analytics events. It also posts UI events through the view model.
 * handleEvent turns the map and phone events into a map app launch and a dialer intent, and passes
 * any other event to the base class. The view model is created lazily and scoped to this fragment.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff

import app.analytics.events3.NoMapAppsEvent
import app.analytics.events3.OpenInMapsEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.analytics.events.CalledClubEvent
import membership.OnPhoneClickedEvent
import membership.OpenMapEvent
import app.ui.binding2.TinkoffConditionsBinding
import app.navigation3.ExternalNavigator
import javax.inject.Provider
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView
import state.StateHolder
import strings.R
import app.tinkoff.EmptyState
import app.tinkoff.TinkoffConditionsBaseFragment
import app.tinkoff.TinkoffConditionsFragmentArgs
import app.tinkoff.TinkoffConditionsViewModel
import app.tinkoff.TinkoffViewModelFactory
import events.UiEvent
import kotlin.LazyThreadSafetyMode

class TinkoffConditionsFragment : TinkoffConditionsBaseFragment<ViewBinding, EmptyState, TinkoffConditionsViewModel>(),
    MembershipClubView.Listener {

    lateinit var viewModelProvider: Provider<TinkoffConditionsViewModel>

    private val args: TinkoffConditionsFragmentArgs by navArgs()

    /**
     * The value is created on first access and then cached. NONE mode does no locking, so the
     * first read must happen on a single thread. Scoping the view model to this fragment keeps it
     * across configuration changes.
     */
    private val viewModelLazy: Lazy<TinkoffConditionsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, TinkoffViewModelFactory(this)).get(TinkoffConditionsViewModel::class.java)
    }

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: TinkoffConditionsViewModel
        get() = viewModelLazy.value

    override fun getStateStore() = stateStoreValue

    /**
     * The getter always returns null, so this screen supplies no state holder.
     */
    private val stateStoreValue: StateHolder<EmptyState>?
        get() = null

    /**
     * Sends the analytics event first and then posts an OnPhoneClickedEvent, which is the type
     * that handleEvent turns into a dial intent.
     */
    override fun onPhoneClick(phone: String) = with(statefulViewModelValue) {
        analyticsSender.sendEvent(CalledClubEvent(phoneNumber = phone))
        postEvent(OnPhoneClickedEvent(phone))
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OpenMapEvent -> ExternalNavigator.openNavigation(requireContext(), event.latitude, event.longitude) {
                statefulViewModelValue.analyticsSender.sendEvent(NoMapAppsEvent.instance)
            }
            is OnPhoneClickedEvent -> {
                val context = requireContext()
                // ACTION_DIAL opens the dialer with the number filled in but does not place a
                // call. For example, a phone of 123 gives the URI tel:123.
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + event.phone))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can open the dialer, so the tap does nothing.
                }
            }
            else -> super.handleEvent(event)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return TinkoffConditionsBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: ViewBinding) {
        // The cast relies on inflateBinding above always producing this binding type.
        viewBinding as TinkoffConditionsBinding

        /**
         * Binding data from args.
         */
        val daysCount = args.params.daysCount
        // daysCount is the card's duration in months (the membership's duration, as the lending
        // screen shows it), for example 1 month or 6 months. The same string feeds both the header
        // and the duration text.
        val daysCountString = resources.getQuantityString(R.plurals.months, daysCount, daysCount)
        val headerTitle = getString(R.string.tinkoff_conditions_header_title, daysCountString)
        val freezeDaysString = getString(R.string.tinkoff_conditions_club_duration_desc,
            daysCountString)
        val membershipClub = args.params.membershipClub

        with(viewBinding) {
            // Both the toolbar's navigation icon and the confirm button only close the screen.
            conditionsHeader.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            conditionsHeader.headerTitle.text = headerTitle
            // Registering this fragment routes the club view's phone, club and map taps to the
            // overrides in this class.
            conditionsClub.membershipClubView.listener = this@TinkoffConditionsFragment
            conditionsClub.membershipClubView.membershipClub = membershipClub
            conditionsClub.durationDesc.text = freezeDaysString

            conditionsFooter.confirmButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onClubClick(clubUid: String) {
        // The route for the tapped club is built by the view model's navigator and delivered as an
        // event.
        val route = statefulViewModelValue.navigator.create(clubUid)
        statefulViewModelValue.postEvent(route)
    }

    override fun onMapClick(latitude: Double, longitude: Double) {
        // Analytics is sent before the map event is posted.
        statefulViewModelValue.analyticsSender.sendEvent(OpenInMapsEvent.instance)
        statefulViewModelValue.postEvent(OpenMapEvent(latitude = latitude, longitude = longitude))
    }
}
