package ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents

import app.routing.NavigationRouter
import app.events5.AppEventSource
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import user.source.LogoutNotifier
import app.fragment.inject.NoDocumentsEffect
import app.fragment.inject.QuaroLioState
import app.fragment.inject.acceptDocuments
import resolver.DocumentUrlResolver
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData
import app.documents.DocsTemplateSource

class QuaroLioViewModel @AssistedInject constructor(
    @Assisted("showLogout") val showLogout: Boolean,
    @Assisted private val documents: List<DocsTemplateData>,
    val documentsUseCase: DocsTemplateSource,
    private val logoutNotifier: LogoutNotifier,
    val urlResolver: DocumentUrlResolver,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<QuaroLioState>() {

    @AssistedFactory
    interface Factory {
        fun create(
            documents: List<DocsTemplateData>,
            @Assisted("showLogout") showLogout: Boolean
        ): QuaroLioViewModel
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * An empty document list posts NoDocumentsEffect from this block, so it is posted once per
     * view model instance.
     */
    init {
        if (currentState.documents.isEmpty()) {
            eventBus.postEffect(NoDocumentsEffect)
        }
    }

    /**
     * The state starts from the injected documents, with loading off.
     */
    override fun createInitialState(): QuaroLioState =
        QuaroLioState(documents = documents, isLoading = false)

    /** The submit button signs the documents in state (acceptDocuments). */
    fun onSubmitStart() = acceptDocuments()

    /** The exit button signs the user out instead of signing the documents. */
    fun exit() = logoutNotifier.notifyLogout()


}
