/*
 * Backs the documents error screen, starting from a PaperlessErrorState that is not loading. The
 * fragment's retry button runs GetDocumentsContinuation against this view model, and the exit
 * button goes through LogoutNotifier.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.presentation.error

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import app.documents.DocsStatusChecker
import app.documents.DocsTemplateSource
import app.events5.AppEventSource
import kotlinx.coroutines.launch
import paperless.GetDocumentsContinuation
import paperless.PaperlessErrorState
import ui.base.StatefulViewModel
import user.source.LogoutNotifier

class PaperlessErrorViewModel(
    val initialLoading: Boolean,
    val quaroLioUseCase: DocsTemplateSource,
    val getQuaroLioStatusUseCase: DocsStatusChecker,
    private val logoutNotifier: LogoutNotifier,
    val appEvents: AppEventSource,
    private val analyticsSender: AnalyticsSender
) : StatefulViewModel<PaperlessErrorState>() {

    /**
     * Only initialLoading is given per call; the implementation must supply the other constructor
     * arguments.
     */
    interface Factory {

        fun create(initialLoading: Boolean): PaperlessErrorViewModel
    }

    /**
     * isLoading starts false, which the fragment's StateHolder pushes to the update button.
     */
    override fun createInitialState(): PaperlessErrorState = PaperlessErrorState(false)

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    /** The retry button loads the documents again (GetDocumentsContinuation). */
    fun onRetryClick() {
        // viewModelScope cancels this work if the view model is cleared before it finishes.
        viewModelScope.launch { GetDocumentsContinuation(this@PaperlessErrorViewModel)() }
    }

    /** The exit button leaves the documents flow by signing the user out. */
    fun onNavigateBack() = logoutNotifier.notifyLogout()
}
