package ru.galvofen.lifestyle.presentation.documents

import androidx.lifecycle.viewModelScope
import app.core.SessionsRemoteSource
import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.DocumentsProvider
import documents.chaindocs.DocumentsState
import events5.ViewState
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class DocumentsViewModel @AssistedInject constructor(
    @Assisted val chainId: Int,
    private val repository: SessionsRemoteSource,
    private val useCase: DocumentsProvider,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ViewState>() {

    /**
     * The screen starts loading with empty lists and the indicator off. The fragment therefore
     * shows the shimmer, and the empty view stays hidden because it requires loading to be
     * finished.
     */
    override fun createInitialState(): ViewState = DocumentsState(true, emptyList(), emptyList(), false)

    init {
        viewModelScope.launch { useCase.observeDocuments(this@DocumentsViewModel) }
        loadDocuments()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each stop launches another observeDocuments coroutine in viewModelScope and requests
     * documents again.
     */
    override fun onStop() {
        viewModelScope.launch { useCase.observeDocuments(this@DocumentsViewModel) }
        loadDocuments()
    }

    /**
     * The payload is posted with the "read" action only after it is fetched, because both steps
     * run in order in one coroutine.
     */
    private fun loadDocuments() {
        viewModelScope.launch {
            val payload = useCase.getChainDocsPayload()
            useCase.postDocumentsAction(payload, "read")
        }
    }

    @AssistedFactory
    interface Factory {
        fun get(chainId: Int): DocumentsViewModel
    }
}
