/*
 * Shows a week calendar and the trainings of the picked day, so the user can move a booking to
 * another training. The view model is built on first use with the reschedule params from the
 * navigation arguments, and its state reaches the views through the bindings in stateHolder. Taps
 * go back the other way: a calendar day goes to selectDate, and a training or its enroll button
 * goes to the view model's click handlers. A DismissEffect event, which the view model posts when
 * cancelling or reserving fails, becomes an error snackbar.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding3.FragmentRescheduleBinding
import app.resources11.ToastType
import app.resources7.StringResourceIds
import app.ui.extensions.findNavHostChild
import events.UiEvent
import app.ui.reschedule.DismissEffect
import app.ui.reschedule.InjectableRescheduleFragment
import app.ui.reschedule.RescheduleFragmentArgs
import app.ui.reschedule.RescheduleState
import app.ui.reschedule.ScheduleScrollListener
import state.StateHolder as StateBinder
import schedule.training.CalendarAdapter
import schedule.training.TrainingAdapter
import javax.inject.Inject
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi

class RescheduleFragment : InjectableRescheduleFragment<
    FragmentRescheduleBinding,
    RescheduleState,
    RescheduleViewModel,
    >(),
    TrainingAdapter.TrainingListener {

    /**
     * Read from the fragment's arguments on first use; the factory below needs its
     * rescheduleParams.
     */
    private val args: RescheduleFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: RescheduleViewModel.RescheduleViewModelFactory

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Built on first access, so viewModelFactory must already be injected by then. NONE skips
     * locking, so the first access must come from one thread. Scoped to the fragment, so the
     * factory runs only when no RescheduleViewModel is stored yet.
     */
    private val statefulViewModelValue by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns a RescheduleViewModel. The
                // cast holds only because get below asks for that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(args.rescheduleParams) as T
            },
        ).get(
            RescheduleViewModel::class.java
        )
    }

    /**
     * The blocks use calendarAdapter and trainingAdapter, which are declared further down. They
     * must therefore run only after the fragment has finished constructing.
     */
    override val stateHolder: StateBinder<RescheduleState> = StateBinder.Builder<RescheduleState>().apply {
        bind(
            RescheduleState::clubName,
        ) {
            binding.toolbar.title = it
        }

        bind(
            RescheduleState::monthTitle,
        ) {
            binding.calendarMonthTitle.text = it
        }

        // An empty week list hides both the calendar and the month title. Any change redraws every
        // week, because notifyDataSetChanged is used instead of a diff.
        bind(
            RescheduleState::weeks,
        ) { weeks ->
            binding.calendarWeek.isVisible = weeks.isNotEmpty()
            binding.calendarMonthTitle.isVisible = weeks.isNotEmpty()
            calendarAdapter.items = weeks
            calendarAdapter.notifyDataSetChanged()
        }

        bind(
            RescheduleState::filteredSchedules,
        ) {
            trainingAdapter.submitList(it)
        }
    }.build()

    /**
     * A tap on a day only refilters the training list; the weeks and the month title stay as they
     * are.
     */
    private val calendarAdapter = CalendarAdapter {
        statefulViewModelValue.selectDate(it)
    }
    private val trainingAdapter = TrainingAdapter(this)
    /**
     * Makes the week strip stop on one whole week after each fling.
     */
    private val snapHelper = PagerSnapHelper()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRescheduleBinding =
        FragmentRescheduleBinding.inflate(inflater, container, false)

    /**
     * Only DismissEffect is handled here; every other event goes to the base class.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is DismissEffect -> showSnackbar(
                getString(StringResourceIds.training_reschedule_error),
                ToastType.ErrorSnackbarStyle,
            )
            else -> super.handleEvent(event)
        }
    }

    override fun FragmentRescheduleBinding.bindViews() {
        // The bottom bar is hidden only when a nav host child is found; otherwise this step does
        // nothing.
        findNavHostChild()?.setBottomBarVisible(false)

        // Going through the dispatcher lets any registered back callbacks run before the screen
        // closes.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        with(calendarWeek) {
            adapter = calendarAdapter
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(ScheduleScrollListener(this@bindViews, this@RescheduleFragment))
        }

        scheduleRecycler.adapter = trainingAdapter
    }

    /**
     * Both listener methods just pass the training to the view model.
     */
    override fun onTrainingClick(training: TrainingUi) {
        statefulViewModelValue.onTrainingClick(training)
    }

    override fun onEnrollClick(training: TrainingUi) {
        statefulViewModelValue.onEnrollClick(training)
    }
}
