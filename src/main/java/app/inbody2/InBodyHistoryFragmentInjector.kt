package app.inbody2

/**
 * Implemented by the fragment component: injects InBodyHistoryFragment's view model provider and
 * navigation router.
 */
interface InBodyHistoryFragmentInjector {
    fun inject(fragment: InBodyHistoryFragment)
}
