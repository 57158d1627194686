/*
 * A catalog section menu with five rows. Each row gets a rounded image, a label and a click
 * handler that first sends an analytics navigate event. The handler then navigates, either
 * directly through the fragment's NavController or through suspend navigation helpers launched in
 * the view model's scope. The bottom bar is shown both on view setup and on every resume. The view
 * model is built lazily through its factory, and preload can force that creation before the view
 * exists.
 */
package ru.galvofen.lifestyle.presentation.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.resources3.R
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.loadRoundedResourceInto
import catalog.CatalogListBaseFragment
import catalog.CatalogListViewModel
import catalog.CatalogListViewModelFactory
import catalog.EmptyNavigation
import catalog.NavigateToAppointmentServicesSuspend
import catalog.NavigateToTrainersSuspend
import javax.inject.Provider
import dialogs.handleUiEvent
import app.utils.dpToPx
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.databinding.FragmentCatalogListBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import state.StateHolder

class CatalogListFragment : CatalogListBaseFragment() {
    /**
     * Reads the lazy property, so the first call creates the view model.
     */
    override fun provideViewModel(): CatalogListViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentCatalogListBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: ViewBinding) = with(binding as FragmentCatalogListBinding) {
        // This is repeated in onResume, so the bar is reapplied each time the screen resumes and
        // not only when the view is created.
        findNavHostChild()?.setBottomBarVisible(true)

        // Sent on each view creation, not on each resume.
        analyticsSender.navigate("SectionScreen")

        // Every row uses the same corner argument, 10.dpToPx.
        fitnessTrainingsItem.listItemImg.loadRoundedResourceInto(R.drawable.img_fitness_trainings, 10.dpToPx)
        fitnessTrainingsItem.actionText.text =
            getString(R.string.services_fitness_trainings)
        fitnessTrainingsItem.itemLayout.setOnClickListener {
            analyticsSender.navigate(
                AnalyticsScreen.FITNESS_TRAINING,
                "from_screen" to "section",
            )

            findNavController().navigate(R.id.activityRoute)
        }

        fitnessTrainersItem.listItemImg.loadRoundedResourceInto(R.drawable.img_fitness_trainers, 10.dpToPx)
        fitnessTrainersItem.actionText.text =
            getString(R.string.services_fitness_trainers)
        fitnessTrainersItem.itemLayout.setOnClickListener {
            // Sends the "SpecialistList" event with type set to EvdeTor.FITNESS's value.
            trackSpecialistList(EvdeTor.FITNESS)

            // The tree has no remote trainer screen: the trainers list of the direction, as the catalog's
            // own NavigateToTrainersSuspend opens it (toTrainersFlow).
            viewModel.viewModelScope.launch { NavigateToTrainersSuspend(viewModel, EvdeTor.FITNESS).navigate() }
        }

        spaServicesItem.listItemImg.loadRoundedResourceInto(
            R.drawable.img_beauty_and_spa_services,
            10.dpToPx
        )
        spaServicesItem.actionText.text =
            getString(R.string.services_beauty_and_spa_services)
        spaServicesItem.itemLayout.setOnClickListener {
            analyticsSender.navigate(
                AnalyticsScreen.BEAUTY_LIST,
                "from_screen" to "section",
            )

            // The tree has no spa list by category: the spa services of the city (toAppointmentSpaServicesFlow).
            viewModel.viewModelScope.launch { NavigateToAppointmentServicesSuspend(viewModel, EvdeTor.SPA).navigate() }
        }

        spaStaffItem.listItemImg.loadRoundedResourceInto(
            R.drawable.img_beauty_and_spa_staff,
            10.dpToPx
        )
        spaStaffItem.actionText.text =
            getString(R.string.services_beauty_and_spa_stuff)
        spaStaffItem.itemLayout.setOnClickListener {
            trackSpecialistList(EvdeTor.SPA)

            // The tree has no specialists list: the trainers list of the spa direction (toTrainersFlow).
            viewModel.viewModelScope.launch { NavigateToTrainersSuspend(viewModel, EvdeTor.SPA).navigate() }
        }

        zalbeDorItem.listItemImg.loadRoundedResourceInto(R.drawable.img_service_sets, 10.dpToPx)
        zalbeDorItem.actionText.text =
            getString(R.string.services_service_sets_description)
        // This row alone switches its label to the smaller body text style.
        zalbeDorItem.actionText.setTextAppearance(R.style.Text_BodyTextSmall)
        zalbeDorItem.itemLayout.setOnClickListener {
            analyticsSender.navigate(
                AnalyticsScreen.PROGRAMMS_LIST,
                "from_screen" to "section",
            )

            // Unlike the spa and trainer rows, this navigates synchronously on the fragment's own
            // NavController.
            findNavController().navigate(ActionServiceToCompositeServices)
        }
    }

    /**
     * Shared by both specialist rows, so they differ only in the "type" parameter.
     */
    fun trackSpecialistList(evdeTor: EvdeTor) {
        analyticsSender.navigate(
            "SpecialistList",
            "from_screen" to "section",
            "type" to evdeTor.value,
        )
    }

    override fun onResume() {
        super.onResume()
        findNavHostChild()?.setBottomBarVisible(true)
    }

    /**
     * No state holder is supplied, so this screen has no navigation state of its own.
     */
    override fun stateHolder(): StateHolder<EmptyNavigation>? = null

    /**
     * UI events are handled with no NavController passed.
     */
    override fun onUiEvent(event: UiEvent) = handleUiEvent(
        event = event,
        navController = null,
    )

    /**
     * Unsynchronized lazy; it is read from fragment callbacks and preload, which run on the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CatalogListViewModelFactory(this))[CatalogListViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: Provider<CatalogListViewModel>

    /**
     * Used for every analytics event here. It must be injected before setupViews runs, because a
     * lateinit read before assignment throws.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Calling this creates and registers the view model before the view exists.
     */
    fun preload() {
        provideViewModel()
    }
}
