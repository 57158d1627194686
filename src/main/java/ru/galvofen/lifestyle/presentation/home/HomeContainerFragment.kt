/*
 * Hosts the home area's nested navigation. It inflates its layout, finds the child
 * NavHostFragment, keeps that host's NavController and sends back presses toward the home
 * destination. Its view model comes lazily from a ViewModelProvider scoped to this fragment, and
 * bindView reads that model's event bus.
 */
package ru.galvofen.lifestyle.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.resources3.ResourceIds
import extensions.handleBackToDestination
import app.ui.extensions.observeFlow
import javax.inject.Provider
import home.HomeContainerViewModelFactory
import home.HomeGlobalNavigator
import home.ViewBindingFragment
import ru.galvofen.lifestyle.databinding.FragmentHomeContainerBinding

class HomeContainerFragment : ViewBindingFragment() {

    /**
     * Built on first access with no locking, so it must first be touched on the main thread. Later
     * reads get the same instance the provider stores for this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        HomeContainerViewModelFactory(this@HomeContainerFragment)
            .let { factory -> ViewModelProvider(this@HomeContainerFragment, factory)[HomeGlobalNavigator::class.java] }
    }

    lateinit var viewModelProvider: Provider<HomeGlobalNavigator>

    lateinit var navController: NavController

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHomeContainerBinding.inflate(inflater, container, false)
    }

    override fun bindView(viewBinding: ViewBinding) {
        viewBinding as FragmentHomeContainerBinding
        // The cast throws unless the layout holds a NavHostFragment under navContainer, so
        // bindView depends on that container being present.
        val navHostFragment = childFragmentManager
            .findFragmentById(ResourceIds.navContainer) as NavHostFragment
        navController = navHostFragment.navController

        // Back presses return toward homeFragment on the nested controller instead of leaving the
        // container.
        handleBackToDestination(navController, ResourceIds.homeFragment)

        observeFlow(viewModel.eventBus.events()) { event ->

        }
    }
}
