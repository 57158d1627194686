package navigation

import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment

/**
 * Implemented by the fragment component: injects UserActivityHistoryFiltersFragment's presenter
 * factory.
 */
interface UserActivityHistoryFiltersInjector {
    fun inject(fragment: UserActivityHistoryFiltersFragment)
}
