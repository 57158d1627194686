/*
 * Hosts a nested navigation graph and can reset it to userActivityAndInBodyFragment on request.
 * onViewCreated takes the NavController from the child NavHostFragment in navContainer and passes
 * it to handleBackToDestination. It then subscribes onEvent to the view model's event bus. When
 * NavigationModule arrives, the stack is popped back to that destination. navController is
 * assigned before the subscription starts, so onEvent never reads it uninitialised.
 */
package ru.galvofen.lifestyle.presentation.useractivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.redmadrobot.extensions.lifecycle.Event
import javax.inject.Provider
import extensions.handleBackToDestination
import app.ui.extensions.observeFlow as observeIn
import javax.inject.Inject
import app.navigation2.NavigationModule
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentUserActivityAndInbodyContainerBinding
import app.hilt.useractivity.ContainerViewModelFactory
import app.hilt.useractivity.GlobalNavigationViewModel
import app.hilt.useractivity.HiltUserActivityContainerBase

class UserActivityAndInBodyContainerFragment : HiltUserActivityContainerBase(R.layout.fragment_user_activity_and_inbody_container) {

    private lateinit var navController: NavController

    @Inject
    lateinit var viewModelProvider: Provider<GlobalNavigationViewModel>

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ContainerViewModelFactory(this))
            .get(GlobalNavigationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserActivityAndInbodyContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if navContainer holds no NavHostFragment, since the cast is unchecked against
        // null.
        navController = ((childFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment).navController)

        handleBackToDestination(navController, R.id.userActivityAndInBodyFragment)

        observeIn(viewModel.eventBus.asFlow(), ::onEvent)
    }

    private fun onEvent(event: Event) {
        when (event) {
            // With inclusive false the destination itself stays on the stack; if it is not on the
            // stack, nothing is popped.
            NavigationModule -> navController.popBackStack(R.id.userActivityAndInBodyFragment, false)
        }
    }
}
