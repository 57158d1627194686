/*
 * Lists a membership's clubs and turns taps on a club, its map or its phone number into view-model
 * events and external intents. The clubs field of the view model's state is bound to the adapter,
 * and the adapter's taps come back through the MembershipClubView.Listener callbacks. The map and
 * phone callbacks pass an event to the view model's analyticsSender and then post an OpenMapEvent
 * or OnPhoneClickedEvent. handleEvent turns those event types into a maps launch or a dial screen.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs

import app.routing.NavigationRouter
import app.analytics.events3.NoMapAppsEvent
import app.analytics.events3.OpenInMapsEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.analytics.events.CalledClubEvent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.MembershipClubsBinding
import app.navigation3.ExternalNavigator
import javax.inject.Inject
import membership.MembershipClubsState
import membership.OnPhoneClickedEvent
import membership.OpenMapEvent
import app.membership.clubs.HiltMembershipClubsFragment
import app.membership.clubs.MembershipClubsFragmentArgs
import app.membership.clubs.MembershipClubsViewModelFactory
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.adapter.MembershipClubsAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView
import state.StateHolder
import events.UiEvent

@AndroidEntryPoint
class MembershipClubsFragment : HiltMembershipClubsFragment<ViewBinding, MembershipClubsState, MembershipClubsViewModel>(), MembershipClubView.Listener {
    val typedArgs by navArgs<MembershipClubsFragmentArgs>()
    /**
     * This fragment is the listener, so taps from the list reach the click callbacks below.
     */
    private val adapter = MembershipClubsAdapter(listener = this)

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: MembershipClubsViewModel.Factory

    override fun getStatefulViewModel() = viewModel

    /**
     * The view model is created lazily on first access, so it must not be read before the fragment
     * is attached.
     */
    val viewModel: MembershipClubsViewModel by viewModels {
        MembershipClubsViewModelFactory(this, arguments, this)
    }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue = StateHolder.Builder<MembershipClubsState>().apply {
        // Only the clubs list drives the UI, and each new list from the state goes to the adapter.
        bind(MembershipClubsState::clubs) { adapter.submitList(it) }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return MembershipClubsBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: ViewBinding) {
        (binding as MembershipClubsBinding).apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            clubsRecycler.adapter = adapter
        }
    }

    override fun onClubClick(clubUid: String) {
        // Which screen opens for clubUid is decided by clubsInteractor.create, not in this
        // fragment.
        viewModel.postEvent(viewModel.clubsInteractor.create(clubUid))
    }

    override fun onMapClick(latitude: Double, longitude: Double) {
        viewModel.analyticsSender.addDestinationListener(OpenInMapsEvent.instance)
        viewModel.postEvent(OpenMapEvent(latitude, longitude))
    }

    override fun onPhoneClick(phone: String) {
        viewModel.analyticsSender.addDestinationListener(CalledClubEvent(phone))
        viewModel.postEvent(OnPhoneClickedEvent(phone))
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OpenMapEvent -> {
                // The lambda reports NoMapAppsEvent through the fragment's own injected
                // analyticsSender, not the view model's.
                ExternalNavigator.openNavigation(requireContext(), event.latitude, event.longitude) {
                    analyticsSender.addDestinationListener(NoMapAppsEvent.instance)
                }
            }
            is OnPhoneClickedEvent -> {
                // ACTION_DIAL only fills in the number, so no call permission is needed and the
                // user still has to press call.
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${event.phone}"))
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No dialer app is available on this device.
                }
            }
            else -> super.handleEvent(event)
        }
    }
}
