package app.hilt.useractivity

import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/**
 * Implemented by the fragment component: injects UserActivityStatisticsFragment's analytics sender
 * and view model provider.
 */
interface UserActivityStatisticsInjector {
    fun inject(fragment: UserActivityStatisticsFragment)
}
