/*
 * Shows a bottom sheet with hour and minute pickers backed by DurationPickerViewModel state.
 * setupViews sets each picker's range and labels and hands listeners this sheet. The state holder
 * then re-renders both pickers and the confirm button whenever the selected hours or minutes
 * change. The view model is built lazily by DurationPickerViewModelFactory from the fragment's
 * arguments.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration

import app.routing.NavigationRouter as AppAnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.BottomSheetDurationPickerBinding
import durationui.ConfirmClickListener
import durationui.DurationPickerBaseBottomSheet
import app.duration.ui.DurationPickerBottomSheetArgs
import app.duration.ui.DurationPickerViewModelFactory
import durationui.HoursChangeListener
import durationui.MinutesChangeListener
import javax.inject.Inject
import app.picker.DurationPickerState
import app.resources13.PluralIds
import state.StateHolder

class DurationPickerBottomSheet :
    DurationPickerBaseBottomSheet<BottomSheetDurationPickerBinding, DurationPickerState>() {

    @Inject
    override lateinit var analyticsSender: AppAnalyticsSender

    @Inject
    lateinit var viewModelFactory: DurationPickerViewModel.Factory

    override fun getDialogTag(): String = "DurationPickerBottomSheet"

    val args: DurationPickerBottomSheetArgs by navArgs()

    /**
     * Created on first access. The factory gets the raw arguments bundle, which is the same bundle
     * navArgs reads args from.
     */
    override val viewModel: DurationPickerViewModel by viewModels {
        DurationPickerViewModelFactory(
            this,
            arguments,
            this
        )
    }

    // Re-renders the pickers and the confirm button when the selected hours or minutes change
    private val stateBindings: StateHolder<DurationPickerState> = StateHolder(
        arrayListOf(
            StateHolder.Renderer(
                StateHolder.Properties(
                    DurationPickerState::selectedHours,
                    DurationPickerState::selectedMinutes
                ),
                { state: DurationPickerState ->
                    val binding = requireBinding()
                    // The values come from state rather than from the widgets, so whatever the
                    // view model holds is what the pickers show.
                    binding.hoursPicker.value = state.selectedHours
                    binding.minutesPicker.value = state.selectedMinutes
                    binding.confirmButton.isEnabled = state.hasSelection
                }
            )
        ),
        HashMap()
    )

    override fun getBindings(): StateHolder<DurationPickerState> {
        return stateBindings
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetDurationPickerBinding {
        return BottomSheetDurationPickerBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: BottomSheetDurationPickerBinding) {
        with(binding) {
            // The navigation icon goes through the activity's back dispatcher, so it closes the
            // sheet the same way a system back press does.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            hoursPicker.minValue = 0
            hoursPicker.maxValue = 23
            // formatUnits(23, …) yields 24 labels, one for each value 0..23 in the range set just
            // above. The label count must cover that range.
            hoursPicker.displayedValues = formatUnits(23, PluralIds.hours)
            hoursPicker.setOnValueChangedListener(HoursChangeListener(this@DurationPickerBottomSheet))
            minutesPicker.minValue = 0
            minutesPicker.maxValue = 59
            // The same rule applies here: 60 labels for values 0..59.
            minutesPicker.displayedValues = formatUnits(59, PluralIds.minutes)
            minutesPicker.setOnValueChangedListener(MinutesChangeListener(this@DurationPickerBottomSheet))
            confirmButton.setOnClickListener(ConfirmClickListener(this@DurationPickerBottomSheet, 0))
        }
    }

    /**
     * Builds one label per value from 0 to maxValue inclusive. Each value is passed both as the
     * plural quantity and as the format argument, so 1 and 5 can pick different plural forms.
     * maxValue 59 gives 60 labels.
     */
    fun formatUnits(maxValue: Int, pluralText: Int): Array<String> {
        return (0..maxValue).map {
            this.resources.getQuantityString(pluralText, it, it)
        }.toTypedArray()
    }

}
