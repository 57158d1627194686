/*
 * Hosts the catalog's nested navigation. setupViews takes the NavController from the
 * NavHostFragment in navContainer, applies back handling toward catalogListFragment, and forwards
 * the view model's navigation events to onUiEvent. A LannoVel click opens the club picker dialog
 * over the spa services screen that is currently shown inside that host.
 */
package ru.galvofen.lifestyle.presentation.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.resources3.R
import extensions.handleBackToDestination
import app.ui.extensions.observeFlow
import catalog.CatalogBaseFragment
import catalog.CatalogContainerViewModel
import catalog.CatalogContainerViewModelFactory
import lannovel.LannoVelClickListener
import lannovel.LannoVelFragment
import javax.inject.Provider
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentCatalogContainerBinding
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment

class CatalogContainerFragment : CatalogBaseFragment(), LannoVelClickListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentCatalogContainerBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: ViewBinding): Unit = with(binding as FragmentCatalogContainerBinding) {
        // The hard cast throws ClassCastException if navContainer holds anything other than a
        // NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment
        // navController is lateinit, so it must be assigned here before handleBackToDestination
        // reads it.
        navController = navHostFragment.navController

        handleBackToDestination(navController, R.id.catalogListFragment)
        observeFlow(viewModel.navigationEvents.flow()) { onUiEvent(it) }
    }

    private lateinit var navController: NavController

    /**
     * The view model is created on first access. ViewModelProvider keyed on this fragment returns
     * the stored instance on later lookups.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CatalogContainerViewModelFactory(this))[CatalogContainerViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: Provider<CatalogContainerViewModel>

    /**
     * The club name of the spa services screen that this container shows: the club picker opens on that
     * screen, which gets the picked club (LannoVelListener) and reloads its services.
     */
    override fun onLannoVelClick() {
        // Two lookups are needed: the nav host inside navContainer, then its primary navigation
        // fragment. The `!!` and the cast throw if no host is present or another destination is
        // shown.
        val fragment = childFragmentManager.findFragmentById(R.id.navContainer)!!
            .childFragmentManager.primaryNavigationFragment as AppointmentSpaServicesFragment
        // Passes the currently selected club id, which is null when no club is chosen, and false
        // for available-only filtering.
        LannoVelFragment().apply {
            arguments = bundleOf(
                "selectedClubKey" to fragment.viewModel.currentState().selectedClub?.id,
                "showOnlyAvailableClubsKey" to false
            )
        }.show(fragment.childFragmentManager, "lannoVelDialog")
    }
}
