package app.hilt.useractivity

import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment

/**
 * Implemented by the fragment component: injects UserActivitiesFragment's analytics sender and view
 * model factory.
 */
interface UserActivitiesInjector {
    fun inject(fragment: UserActivitiesFragment)
}
