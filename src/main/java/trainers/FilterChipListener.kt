package trainers

import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView

/**
 * Слушатель выбора чипов фильтра
 * Обрабатывает выбор фильтров и обновляет список тренеров
 * @param viewModel ViewModel для управления фильтрацией тренеров
 */
class FilterChipListener(
    private val viewModel: TrainersViewModel
) : ChipsView.ChipSelectionListener {

    /**
     * Вызывается при выборе чипа фильтра
     * Обновляет выбранный фильтр и фильтрует тренеров
     * @param chip выбранный чип фильтра
     */
    override fun onChipSelected(chip: ChipData) {
        // The chip is recorded first and the list is then filtered again, so every chip tap
        // triggers both calls in this order.
        viewModel.selectFilter(chip)
        viewModel.filterTrainersByName()
    }
}
