package ru.galvofen.lifestyle.presentation.home

/**
 * Injects the home screen (MainComponent's inject(fragment: HomeFragment)); HomeBaseFragment calls it
 * once on attach.
 */
interface HomeFragmentInjector {
    fun inject(fragment: HomeFragment)
}
