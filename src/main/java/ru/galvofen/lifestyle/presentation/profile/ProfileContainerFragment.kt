/*
 * Hosts the profile section's nested navigation. The view is inflated from its generated binding,
 * then the child NavHostFragment under navContainer supplies the stored navController. Back
 * presses are routed relative to the profile root destination, and view-model events are collected
 * for the lifetime of the view. The navController must be assigned before the back handler and
 * onEvent use it.
 */
package ru.galvofen.lifestyle.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.navigation2.NavigationModule
import app.profile.HiltProfileContainerFragment
import app.profile.ProfileSimpleViewModel
import app.profile.ProfileViewModelFactory
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import extensions.handleBackToDestination
import app.ui.extensions.observeFlow
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.android.AndroidEntryPoint
import ru.galvofen.lifestyle.databinding.FragmentProfileContainerBinding

@AndroidEntryPoint
class ProfileContainerFragment : HiltProfileContainerFragment(LayoutIds.fragment_profile_container) {

    lateinit var navController: NavHostController
    lateinit var viewModelProvider: javax.inject.Provider<ProfileSimpleViewModel>

    /**
     * Built on first access, which here happens only from onViewCreated. NONE skips locking, and
     * the factory bound to this fragment scopes the view model to it.
     */
    private val viewModel: ProfileSimpleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = ProfileViewModelFactory(this),
        ).get(ProfileSimpleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the inflated layout has no NavHostFragment registered under
        // navContainer.
        val host = childFragmentManager.findFragmentById(
            ResourceIds.navContainer,
        ) as NavHostFragment
        // Any earlier read of this lateinit property, for example from onEvent, would throw
        // UninitializedPropertyAccessException.
        navController = host.navController as NavHostController

        handleBackToDestination(
            navController = navController,
            currentRootDestinationId = ResourceIds.profileFragment,
        )

        // The events flow is collected through observeFlow, and each emitted Event is passed to
        // onEvent.
        observeFlow(viewModel.eventBus.events(), ::onEvent)
    }

    private fun onEvent(event: Event) {
        when(event) {
            // popBackStack with inclusive = false removes every destination above profileFragment
            // and leaves it on top. If profileFragment is not on the back stack, nothing is
            // popped.
            NavigationModule -> navController.popBackStack(ResourceIds.profileFragment, false)
        }
    }
}
