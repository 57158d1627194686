/*
 * Shows a bottom sheet where the user picks group or personal training. onAttach resolves a
 * TrainingTypeListener, and bindViews reads the source screen and the personal-availability flag
 * from the arguments. It then sends an opening analytics event and wires click handlers that log
 * the choice, notify the listener and dismiss the sheet. The sheet has no view model or state
 * store: both getters return null, and UI events go to handleFragmentEvent with a null second
 * argument.
 */
package app.appointment

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsSender
import app.ui.extensions.findParentOrActivity
import app.ui.extensions.setDebouncedClickListener
import dialogs.handleFragmentEvent
import events5.ViewState
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.BottomSheetAppointmentBinding
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import ui.base.StatefulViewModel
import events.UiEvent
import state.StateHolder

class AppointmentTrainingTypeSheet : HiltBaseFragment<BottomSheetAppointmentBinding, ViewState, StatefulViewModel<ViewState>>() {

    interface TrainingTypeListener {
        fun onGroupSelected()

        fun onPersonalSelected()
    }

    @Inject override lateinit var analyticsSender: AnalyticsSender
    /**
     * Filled in onAttach; while it is null, a tap still logs analytics and dismisses but notifies
     * nobody.
     */
    var listener: TrainingTypeListener? = null

    override fun getDialogTag(): String = AppointmentTrainingTypeSheet::class.java.simpleName

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetAppointmentBinding =
        BottomSheetAppointmentBinding.inflate(inflater, container, false)

    override fun bindViews(viewBinding: BottomSheetAppointmentBinding) {
        // On API 33 and up the typed getParcelable is used; older versions cast with as?, so a
        // value of another type becomes null and the opening analytics event is skipped.
        val screen =
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable("appointment_navigation_key", AppointmentNavigationParentScreen::class.java)
                } else {
                    args.getParcelable<Parcelable>("appointment_navigation_key") as? AppointmentNavigationParentScreen
                }
            }
        val isPersonalAppointmentAvailable =
            arguments?.getBoolean("personal_appointment_available_key") ?: false
        // Group is always offered, so the list is [group] when the flag is false or missing, or
        // [group, personal] when it is true.
        val availableTrainings = mutableListOf("group")
        if (isPersonalAppointmentAvailable)
            availableTrainings.add("personal")

        screen?.let {
            sendAnalyticsEvent(
                "SelectTrainingBottomMenu",
                "from_screen" to it.route,
                "available_trainings" to availableTrainings,
            )
        }

        with(viewBinding) {
            groupTrainings.setDebouncedClickListener {
                sendAnalyticsEvent(
                    "TrainingTypeSelected",
                    "training_type" to "group",
                )
                listener?.onGroupSelected()
                dismiss()
            }
            // The description shows only when personal training is unavailable, and the arrow only
            // when it is available, so exactly one of the two is visible.
            personalTrainingsDesc.visibility = if (isPersonalAppointmentAvailable) View.GONE else View.VISIBLE
            personalTrainingsArrowIcon.visibility = if (isPersonalAppointmentAvailable) View.VISIBLE else View.GONE
            // When personal training is unavailable, no handler is set, so tapping that row does
            // nothing.
            if (isPersonalAppointmentAvailable) {
                personalTrainings.setDebouncedClickListener {
                    sendAnalyticsEvent(
                        "TrainingTypeSelected",
                        "training_type" to "personal",
                    )
                    listener?.onPersonalSelected()
                    dismiss()
                }
            }
        }
    }

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Always null, as is stateStoreValue below.
     */
    private val statefulViewModelValue: StatefulViewModel<ViewState>?
        get() = null
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<ViewState>?
        get() = null

    override fun handleEvent(event: UiEvent) {
        handleFragmentEvent(event, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before the view is created, so the listener is already resolved when
        // bindViews wires the clicks.
        listener = findParentOrActivity(TrainingTypeListener::class.java)
    }
}
