package trainers

import android.view.View
import app.dispatch2.MultiArgRunnable
import im.threads.business.models.UserPhrase
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.ImageFromUserViewHolder
import ru.galvofen.lifestyle.ui.view.ChipsView

/**
 * Вспомогательный класс для отложенного выполнения операций
 * Назначение аргументов зависит от значения action
 * @param action действие для выполнения
 */
class DeferredAction(
    private val chip: Any?,
    private val filterView: Any?,
    private val viewModel: Any?,
    private val action: Int,
) : Runnable {

    /**
     * Выполняет отложенное действие
     */
    override fun run() {
        // For action 0, chip is a View or null, filterView a ChipsView and viewModel a
        // TrainersViewModel. Any other action expects a ChatAdapter, a UserPhrase and an
        // ImageFromUserViewHolder in those slots. A mismatch throws ClassCastException.
        when (action) {
            0 -> {
                val chipsView = filterView as ChipsView
                val trainersViewModel = viewModel as TrainersViewModel
                // When chip is null, nothing is posted.
                val chipView = chip as View?
                // Действие над чипом выполняется через очередь самого чипа
                chipView?.post(MultiArgRunnable(chipsView, chipView, trainersViewModel, 1))
            }
            else -> {
                val phrase = filterView as UserPhrase
                val holder = viewModel as ImageFromUserViewHolder
                ChatAdapter.j(chip as ChatAdapter, phrase, holder)
            }
        }
    }
}
