/*
 * View model whose state starts as the ServiceDetailsScopeProvider singleton and whose analytics
 * accessor returns an injected NavigationRouter.
 */
package app.hilt.serviceset2

import app.routing.NavigationRouter
import events5.ViewState
import javax.inject.Inject
import ui.base.StatefulViewModel

class ServiceDetailsViewModel @Inject constructor(

) : StatefulViewModel<ViewState>() {

    override fun createInitialState(): ViewState = ServiceDetailsScopeProvider

    /**
     * The router is set by field injection after construction, so getAnalytics throws
     * UninitializedPropertyAccessException if called before injection.
     */
    @Inject
    lateinit var store: NavigationRouter

    override fun getAnalytics(): NavigationRouter = store
}
