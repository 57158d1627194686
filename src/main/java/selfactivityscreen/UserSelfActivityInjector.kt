package selfactivityscreen

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment

/**
 * Implemented by the fragment component: injects UserSelfActivityFragment's analytics sender and
 * view model factory.
 */
interface UserSelfActivityInjector {
    fun inject(fragment: UserSelfActivityFragment)
}
