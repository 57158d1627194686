/*
 * Forwards each RangeSlider change, whether made by the user or by code, to the fragment's view
 * model as a SliderRangeUpdate.
 */
package app.schedule.filters

import com.google.android.material.slider.RangeSlider
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment

/**
 * Класс, прослушивающий изменения значеий точек в слайдере
 *
 * @param fragment экземпляр фрагмента
 */
internal class RangeSliderListener(private val fragment: ScheduleFiltersFragment) :
    RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val viewModel = fragment.viewModel()
        // Uses the first and last thumb values rather than the changed value, and truncates them
        // with toInt, so 12.7 becomes 12.
        viewModel.updateState(
            SliderRangeUpdate(
                viewModel,
                slider.values.first().toInt(),
                slider.values.last().toInt()
            )
        )
    }
}
