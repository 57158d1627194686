/*
 * ViewModel for the ElraTro screen that starts in ElraTroDefaultState and reports through an
 * injected router.
 */
package elratro

import ui.base.StatefulViewModel
import events5.ViewState
import app.routing.NavigationRouter

class ElraTroViewModel: StatefulViewModel<ViewState>() {
    /**
     * Must be assigned before getAnalytics runs, or the lateinit access throws.
     */
    lateinit var dependencies: NavigationRouter

    override fun getAnalytics(): NavigationRouter = dependencies

    override fun createInitialState(): ViewState {
        return ElraTroDefaultState
    }

}
