/*
 * Handles a two-argument result callback by calling onStop on the fragment's statefulViewModel.
 */
package trainers

import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * Лямбда-обработчик полученного результата
 */
class ResultListenerLambda(
    private val viewModel: TrainersBaseFragment<*, *, *>
) : Lambda<Unit>(2), (String, Bundle) -> Unit {
    /**
     * Обрабатывает полученный результат
     */
    override fun invoke(p1: String, p2: Bundle) {
        // Both the result key and the Bundle are ignored.
        viewModel.statefulViewModel.onStop()
    }
}
