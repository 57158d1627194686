package durationui

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

/** The fragment component's inject method for the duration picker sheet (DurationPickerBaseBottomSheet casts to it). */
interface DurationPickerInjector {
    fun inject(sheet: DurationPickerBottomSheet)
}
