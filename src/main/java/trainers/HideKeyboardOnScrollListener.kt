package trainers

import androidx.recyclerview.widget.RecyclerView
import keyboard.hideKeyboard

/**
 * Слушатель прокрутки RecyclerView для скрытия клавиатуры
 * @param viewModel фрагмент тренеров
 */
class HideKeyboardOnScrollListener(
    private val viewModel: TrainersBaseFragment<*, *, *>
) : RecyclerView.OnScrollListener() {

    /**
     * Вызывается при изменении состояния прокрутки
     * Скрывает клавиатуру при начале прокрутки
     * @param recyclerView RecyclerView с данными
     * @param newState новое состояние прокрутки
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a user drag hides the keyboard. Settling from a fling or a programmatic scroll, and
        // going idle, leave it open.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            viewModel.binding.searchViewEditText.hideKeyboard()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
