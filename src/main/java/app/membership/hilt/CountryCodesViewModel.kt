package app.membership.hilt

import app.routing.NavigationRouter
import ui.base.StatefulViewModel

/**
 * The country code list's view model: it carries the screen's events (the chosen code, going
 * back). Built with no arguments; the analytics sender is assigned after construction.
 */
class CountryCodesViewModel : StatefulViewModel<CountryCodesState>() {

    /**
     * Must be assigned before analytics is read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: NavigationRouter

    /** The event bus under the name the screen uses. */
    val events get() = eventBus

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): CountryCodesState = CountryCodesState()
}
