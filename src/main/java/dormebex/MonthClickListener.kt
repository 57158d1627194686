package dormebex

import android.view.View
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment

/**
 * The month arrows of the events screen: step 1 selects the next month, -1 the previous one (while
 * one is left in the list), then the events of the selected month are loaded.
 */
class MonthClickListener(
    private val fragment: DormeBexFragment,
    private val step: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val position = viewModel.state.selectedMonthPosition + step
        if (position in viewModel.state.monthListData.indices) {
            viewModel.updateState { it.copy(selectedMonthPosition = position) }
        }
        viewModel.loadEvents()
    }
}
