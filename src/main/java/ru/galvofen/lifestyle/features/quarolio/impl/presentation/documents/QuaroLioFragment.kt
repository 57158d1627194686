/*
 * Shows a list of documents to accept, with a submit button that shows progress and an exit
 * button. View model state flows through the StateHolder: isLoading drives the submit button, and
 * documents are mapped to PaperlessDocumentUi items for the adapter. Taps on list items come back
 * through the DocumentsListener callback. PDF links get a resolved URL that is posted as an event,
 * and other links open a dialog.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import paperless.binding.QuaroLioBinding
import paperless.documents.ui.QuaroLioAdapter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.observeFlow
import javax.inject.Inject
import app.fragment.inject.HiltFragment
import app.fragment.inject.QuaroLioEventHandler
import app.fragment.inject.QuaroLioFragmentArgs
import app.fragment.inject.QuaroLioState
import app.fragment.inject.QuaroLioViewModelFactory
import state.StateHolder
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.adapter.model.PaperlessDocumentUi

class QuaroLioFragment : HiltFragment<ViewBinding, QuaroLioState, QuaroLioViewModel>(), QuaroLioAdapter.DocumentsListener {

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance and its
     * state are reused when the views are recreated.
     */
    private val statefulViewModelValue: QuaroLioViewModel by viewModels {
        QuaroLioViewModelFactory(this, arguments, this)
    }

    @Inject
    lateinit var viewModelFactory: QuaroLioViewModel.Factory
    val args: QuaroLioFragmentArgs by navArgs()
    /**
     * Lazy, so one adapter, with this fragment as its click listener, is reused each time the
     * views are bound again.
     */
    private val adapter: QuaroLioAdapter by lazy { QuaroLioAdapter(this) }

    /**
     * The casts in these observers hold because inflateBinding always creates a
     * QuaroLioBinding.
     */
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<QuaroLioState> =
        StateHolder.Builder<QuaroLioState>().apply {
            observe(QuaroLioState::isLoading) {
                (requireBinding() as QuaroLioBinding).submitButton.setLoading(it)
            }
            observe(QuaroLioState::documents) {
                // Only name and url are carried into the UI model, and submitList replaces the
                // whole list on each emission.
                adapter.submitList(it.map { doc ->
                    PaperlessDocumentUi(
                        name = doc.name,
                        url = doc.url,
                    )
                })
            }
        }.build()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        QuaroLioBinding.inflate(inflater, group, false)

    override fun bindViews(binding: ViewBinding): Unit = with(binding as QuaroLioBinding) {
        // If no nav host child is found, the bottom bar is left as it is.
        findNavHostChild()?.setBottomBarVisible(false)
        documentsRecyclerView.adapter = adapter
        submitButton.setOnClickListener { statefulViewModelValue.onSubmitStart() }
        exitButton.setOnClickListener { statefulViewModelValue.exit() }
        // Effects from the view model's event bus, such as NoDocumentsEffect, are handled by
        // QuaroLioEventHandler.
        observeFlow(
            statefulViewModelValue.eventBus.effects(),
            QuaroLioEventHandler(this@QuaroLioFragment)
        )
    }

    override fun onDocumentClick(doc: PaperlessDocumentUi) {
        with(statefulViewModelValue) {
            // The match is case-sensitive. "terms.pdf" is resolved and posted as an event, while
            // "terms.PDF" or "terms.pdf?v=2" goes to the dialog branch.
            if (doc.url.endsWith(".pdf")) {
                val url = urlResolver(
                    url = doc.url,
                    docName = doc.name
                )
                postEvent(url)
            } else {
                showDialogWithDefaults(doc.url)
            }
        }
    }
}
