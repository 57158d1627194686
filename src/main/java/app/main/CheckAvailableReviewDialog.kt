package app.main

import android.os.Handler
import android.os.Looper
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.main.MainFragment

/**
 * Проверка возможности запросить отзыв через всплывающее диалоговое окно
 *
 * @property fragment фрагмент MainFragment
 * @constructor Create new Check available review dialog
 */
class CheckAvailableReviewDialog(private val fragment: MainFragment) {

    suspend operator fun invoke() {
        // requireActivity throws if the fragment is detached; a host other than MainActivity
        // returns silently.
        val activity = fragment.requireActivity() as? MainActivity ?: return

        val isReviewAvailable = with(activity) {
            // The first false wins, so checkAccessGranted runs only if the first two checks pass.
            when {
                !canRequestReview -> false
                isInBackground -> false
                !sessionManager.isAccessGranted() -> false
                else -> true
            }
        }

        if (isReviewAvailable) {
            // The conditions are not checked again when the 500 ms delay ends.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.requestReviewIfNeeded()
            }, 500)
        }
    }
}
