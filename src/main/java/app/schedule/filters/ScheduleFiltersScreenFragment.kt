/*
 * Subclasses supply the view model and the binding factory, and the base fragment reaches them
 * through inflateBinding and getStatefulViewModel. dispatch handles one event itself and passes
 * every other event on to the view model, so the two must agree on which events the view model
 * still receives.
 */
package app.schedule.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.resources3.StringIds
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.presentation.schedule.filters.ClickEvent
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import events5.ViewState
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The Kotlin part of ScheduleFiltersBaseFragment: the screen's view model, its binding while the
 * view exists (from createBinding), and dispatch, which hands the screen's clicks and results to
 * the view model.
 */
abstract class ScheduleFiltersScreenFragment<StatefulVM : StatefulViewModel<State>, Binding : ViewBinding, State : ViewState> :
    BaseViewModelFragment<Binding, State, StatefulVM>() {

    abstract val viewModel: StatefulVM

    val binding: Binding
        /**
         * Each read asks the base for the current binding. The JVM name keeps this getter from
         * clashing with the inherited getBinding method.
         */
        @JvmName("viewBinding") get() = getBinding()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
        createBinding(inflater, container)

    override fun getStatefulViewModel(): StatefulVM = viewModel

    /**
     * Subclasses must supply a ScheduleFiltersViewModel as viewModel, or the cast in the else
     * branch throws ClassCastException on the first event that is not ServicesChoose.
     */
    fun dispatch(event: Any) {
        // This event is handled here and not in the view model because the chooser's titles come
        // from getString and the navigation comes from this fragment's nav controller; the view
        // model never sees it.
        if (event is ClickEvent.Navigate.ServicesChoose) {
            // The services chooser, titled with this screen's strings.
            val params = PrivaTorParams(
                event.selectedServicesData.ids,
                getString(StringIds.schedule_filters_services_title),
                getString(StringIds.change_services_empty_title),
                getString(StringIds.change_services_filtered_empty_title),
                PrivaTorParentScreen.SCHEDULE,
            )
            // The chooser opens with the ids that are already selected, so it starts with them
            // marked.
            NavHostFragment.findNavController(this).navigateToDirection(ToPrivaTorFragment(params), null)
        } else {
            (viewModel as ScheduleFiltersViewModel).dispatch(event)
        }
    }
}
