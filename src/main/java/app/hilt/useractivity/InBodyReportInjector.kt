package app.hilt.useractivity

import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment

/**
 * Implemented by the fragment component: injects InBodyReportFragment's analytics sender and
 * presenter factory.
 */
interface InBodyReportInjector {
    fun inject(fragment: InBodyReportFragment)
}
