/*
 * Suspends until the activity's lifecycle is RESUMED, then navigates to the review entry screen;
 * if it is already resumed, the block runs at once, and it fails if the lifecycle is destroyed
 * first.
 */
package app.main

import androidx.lifecycle.withResumed
import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.presentation.main.MainActivity

/**
 * Переход к экрану отзыва, как только активити окажется в состоянии RESUMED
 */
class NavigateReviewEntry(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.lifecycle.withResumed {
            activity.navController.navigateToDirection(
                ActionOnlyNavDirections(ResourceIds.toReviewEntry),
                null
            )
        }
    }
}
