/*
 * Holds the document list passed in through the assisted factory and turns it into the first
 * CyreFenState. The NavigationRouter comes from injection and is handed back as analytics.
 */
package cyrefen

import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import events5.ViewState
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi
import ui.base.StatefulViewModel

class CyreFenViewModel @AssistedInject constructor(
    @Assisted("documents") documents: List<DocumentUi>,
    analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {
    /**
     * The "documents" qualifier must match the one on the constructor parameter so the list
     * reaches it. CyreFenViewModelFactory is what calls create.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("documents") documents: List<DocumentUi>): CyreFenViewModel
    }

    private val analyticsSender: NavigationRouter
    private val documents: List<DocumentUi>

    init {
        this.documents = documents
        this.analyticsSender = analyticsSender
    }

    override fun createInitialState(): ViewState {
        return CyreFenState(this.documents)
    }

    override fun getAnalytics(): NavigationRouter {
        return this.analyticsSender
    }
}
