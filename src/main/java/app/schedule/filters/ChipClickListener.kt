package app.schedule.filters

import android.view.View
import com.google.android.material.chip.Chip
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 *
 *  Класс для обработки нажатий на чекбоксы
 *
 * @param item модель выбранного фильтра
 * @param chipView сам чекбокс
 *
 */
internal class ChipClickListener(
    private val item: FilterUi,
    private val chipView: Chip,
    private val listener: FiltersChipsView.OnFilterSelectedListener
) : View.OnClickListener {
    /**
     * Sends item with the chip's checked state read when the click arrives.
     */
    override fun onClick(clickedView: View?) {
        listener.onFiltersChanged(
            FilterUi.copyWithSelection(item, chipView.isChecked)
        )
    }
}
