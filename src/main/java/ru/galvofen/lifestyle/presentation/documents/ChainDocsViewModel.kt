package ru.galvofen.lifestyle.presentation.documents

import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.viewModelScope
import app.auth.sms.PostChainDocsUseCase
import documents.chaindocs.postUnderstandChainDocs
import documents.chaindocs.CommonDocumentsState
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi
import ui.base.StatefulViewModel

class ChainDocsViewModel @AssistedInject constructor(
    @Assisted val args: ChainDocsArgsUi,
    val useCase: PostChainDocsUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<CommonDocumentsState>() {
    /**
     * The initial state holds the args as passed in, with null in the second field.
     */
    override fun createInitialState(): CommonDocumentsState = CommonDocumentsState(
        args, null
    )
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The "I understand" button posts the "write" action for the chain; once that has succeeded
     * (the screen calls this again then), the screen closes.
     */
    fun onUnderstandClick() {
        if (state.onFailureUnderstand == false) {
            postBack()
        } else {
            viewModelScope.launch { postUnderstandChainDocs(this@ChainDocsViewModel) }
        }
    }

    /** A PDF document opens in the PDF viewer. */
    fun openDocument(url: String, name: String) = postLink(url, name)

    fun navigateBack() = postBack()

    /**
     * The args arrive at runtime, so they are passed to create, while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: ChainDocsArgsUi): ChainDocsViewModel
    }
}
