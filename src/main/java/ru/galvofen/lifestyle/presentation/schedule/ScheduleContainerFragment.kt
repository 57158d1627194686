/*
 * Hosts a nested navigation graph for the schedule flow. On view binding it takes the
 * NavController from the child NavHostFragment and sets up back handling. It packs the schedule
 * parameters from the nav arguments into a Bundle and starts schedule_graph with that Bundle. It
 * then forwards each event from the view model's event bus to a ScheduleNavigationHandler. The
 * navController field is only assigned inside bindViews, so any earlier access throws.
 */
package ru.galvofen.lifestyle.presentation.schedule

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import extensions.handleBackToDestination
import app.ui.extensions.observeFlow
import javax.inject.Provider
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentScheduleContainerBinding
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import schedule.HiltScheduleContainerFragmentBase
import schedule.ScheduleContainerFragmentArgs
import schedule.ScheduleContainerViewModel
import schedule.ScheduleNavigationHandler
import schedule.ScheduleViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class ScheduleContainerFragment : HiltScheduleContainerFragmentBase<ViewBinding>() {

    /**
     * Injected by Hilt; the view model below is built through ScheduleViewModelFactory, not
     * through this provider.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ScheduleContainerViewModel>

    /**
     * Created on first access and not synchronized, so it must only be touched from the main
     * thread; ViewModelProvider returns the same instance across configuration changes for this
     * fragment.
     */
    private val viewModel: ScheduleContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScheduleViewModelFactory(this)).get(ScheduleContainerViewModel::class.java)
    }

    private val paramsViewModel: ScheduleContainerFragmentArgs by navArgs()

    internal lateinit var navController: NavController

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentScheduleContainerBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: ViewBinding) = with(viewBinding as FragmentScheduleContainerBinding) {
        // The cast throws if the container view holds no fragment or a fragment of another type.
        val host = childFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment
        navController = host.navController
        handleBackToDestination(navController, R.id.scheduleFragment)
        val bundle = Bundle()
        val scheduleParams = paramsViewModel.scheduleParams
        // ScheduleParamsUi is checked at runtime rather than at compile time. A Parcelable
        // implementation wins; Serializable is the fallback; if it implements neither, binding
        // fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
            bundle.putParcelable("scheduleParams", scheduleParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                throw UnsupportedOperationException(
                    ScheduleParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("scheduleParams", scheduleParams as Serializable)
        }
        // The Bundle becomes the arguments of the graph's start destination, which reads them
        // under the key "scheduleParams".
        navController.setGraph(
            R.navigation.schedule_graph,
            bundle
        )

        // Collection starts only after the graph is set, so the handler runs against a
        // NavController that already has a graph.
        observeFlow(viewModel.eventBus.eventFlow) { ScheduleNavigationHandler(this@ScheduleContainerFragment)(it) }
    }
}
