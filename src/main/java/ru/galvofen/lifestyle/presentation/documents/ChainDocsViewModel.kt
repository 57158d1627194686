package ru.galvofen.lifestyle.presentation.documents

import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.DocumentsProvider
import documents.chaindocs.CommonDocumentsState
import events5.ViewState
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi
import ui.base.StatefulViewModel

class ChainDocsViewModel @AssistedInject constructor(
    @Assisted val args: ChainDocsArgsUi,
    private val useCase: DocumentsProvider,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {
    /**
     * The initial state holds the args as passed in, with null in the second field.
     */
    override fun createInitialState(): ViewState = CommonDocumentsState(
        args, null
    )
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The args arrive at runtime, so they are passed to create, while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: ChainDocsArgsUi): ChainDocsViewModel
    }
}
