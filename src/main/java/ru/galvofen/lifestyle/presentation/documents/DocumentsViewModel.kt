package ru.galvofen.lifestyle.presentation.documents

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.GetChainDocsUseCase
import documents.GetDocumentsUseCase
import documents.chaindocs.PostChainDocsCoroutine
import documents.chaindocs.getDocuments
import documents.chaindocs.DocumentsState
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class DocumentsViewModel @AssistedInject constructor(
    @Assisted val chainId: Int,
    val repository: GetDocumentsUseCase,
    val useCase: GetChainDocsUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<DocumentsState>() {

    /**
     * The screen starts loading with empty lists and the indicator off. The fragment therefore
     * shows the shimmer, and the empty view stays hidden because it requires loading to be
     * finished.
     */
    override fun createInitialState(): DocumentsState = DocumentsState(true, emptyList(), emptyList(), false)

    init {
        viewModelScope.launch { getDocuments(this@DocumentsViewModel) }
        loadDocuments()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each stop launches another getDocuments coroutine in viewModelScope and requests
     * documents again.
     */
    override fun onStop() {
        viewModelScope.launch { getDocuments(this@DocumentsViewModel) }
        loadDocuments()
    }

    /**
     * The chain's documents are posted with the "read" action, and the answer fills chainDocs.
     */
    private fun loadDocuments() {
        viewModelScope.launch {
            PostChainDocsCoroutine(this@DocumentsViewModel, "read").run()
        }
    }

    /**
     * Runs the screen's intent against this view model (the result of the common documents flow
     * clears the unread indicator through it).
     */
    fun sendIntent(intent: DocumentsViewModel.() -> Unit) = intent()

    @AssistedFactory
    interface Factory {
        fun get(chainId: Int): DocumentsViewModel
    }
}
