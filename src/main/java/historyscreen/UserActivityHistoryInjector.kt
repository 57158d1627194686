package historyscreen

import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment

/**
 * Implemented by the fragment component: injects UserActivityHistoryFragment's analytics sender
 * and view model provider.
 */
interface UserActivityHistoryInjector {
    fun inject(fragment: UserActivityHistoryFragment)
}
