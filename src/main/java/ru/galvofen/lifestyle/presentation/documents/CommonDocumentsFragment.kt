/*
 * Shows a screen listing the documents passed in navigation arguments, and merges every entry
 * whose reference ends with "contract" into one extra entry that opens a bottom sheet with those
 * documents. bindView builds the list from args and hands it to DocumentsAdapter, which reports
 * taps back through onDocumentClick. onDocumentClick reads cyreFenDocuments, which bindView fills,
 * so the bottom sheet's content depends on binding having run. A state watcher reacts to the view
 * model's onFailureUnderstand flag by returning a result to the previous back stack entry.
 */
package ru.galvofen.lifestyle.presentation.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import chaindocs.BaseFragment
import documents.chaindocs.CommonDocumentsFactory
import documents.chaindocs.CommonDocumentsFragmentArgs
import documents.chaindocs.CommonDocumentsState
import dialogs.handleEvent
import documents3.DocumentClickListener
import documents3.DocumentsAdapter
import com.redmadrobot.extensions.lifecycle.Event
import app.ui.extensions.setResultOnPreviousEntry
import javax.inject.Inject
import cyrefen.CyreFenBottomSheet
import ru.galvofen.lifestyle.databinding.FragmentCommonDocumentsBinding
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi
import state.DiffStrategy
import state.StateHolder
import app.mapping.ModelMappers.toArrayList

class CommonDocumentsFragment : BaseFragment<CommonDocumentsState, ChainDocsViewModel, FragmentCommonDocumentsBinding>(),
    DocumentClickListener {

    val args by navArgs<CommonDocumentsFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ChainDocsViewModel.Factory

    override val viewModel: ChainDocsViewModel by viewModels {
        CommonDocumentsFactory(this, arguments, this)
    }

    /**
     * Holds the documents hidden behind the merged entry. It stays empty until bindView runs, so
     * the bottom sheet would get an empty list before then.
     */
    private var cyreFenDocuments: List<DocumentUi> = listOf()
    private var documentsList: ArrayList<DocumentUi> = arrayListOf()

    /**
     * Watches only onFailureUnderstand, and the empty map adds no further handlers.
     */
    override val adapterDelegates: StateHolder<CommonDocumentsState> = StateHolder(
        arrayListOf(
            StateHolder.Watcher(
                CommonDocumentsState::onFailureUnderstand,
                { onFailureUnderstand: Boolean? ->
                    onFailureUnderstand?.let { isFailure ->
                        if (!isFailure) {
                            // Only a false value acts: the previous screen gets true under this
                            // key, then onUnderstandClick is called. Null and true do nothing.
                            setResultOnPreviousEntry(
                                "KEY_UNDERSTAND_BUTTON_CLICKED",
                                true,
                            )
                            viewModel.onUnderstandClick()
                        }
                    }
                    // The watcher lambda must return Unit, so the result of let is discarded.
                    Unit
                },
                DiffStrategy.byValue,
            ),
        ),
        hashMapOf(),
    )

    override fun onDocumentClick(name: String, nameRef: String, url: String) {
        // An exact match on "contract" picks out the merged entry built in bindView. Its empty url
        // is never opened.
        if (nameRef == "contract") {
            CyreFenBottomSheet().apply {
                arguments = bundleOf("PUBLIC_OFFERS_DOCUMENTS_ARGS" to cyreFenDocuments.toArrayList())
            }.showDialog(fm = childFragmentManager)
        } else if (url.endsWith(".pdf")) {
            // Only URLs ending in ".pdf" are opened as documents. Any other URL, such as one
            // ending in ".html", goes to showDialog.
            viewModel.openDocument(url, name)
        } else {
            viewModel.showDialog(url)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonDocumentsBinding {
        return FragmentCommonDocumentsBinding.inflate(inflater, container, false)
    }

    override fun bindView(viewBinding: FragmentCommonDocumentsBinding) {
        // When the documents were already read, the unread notice and the understand button are
        // hidden.
        if (args.documentsWereRead) {
            viewBinding.unreadDocumentsLayout.visibility = View.GONE
            viewBinding.understandButton.visibility = View.GONE
        }
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // Maps each argument item to the adapter's model and keeps the order.
        val documents = args.documentsData.items.map { document: ChainDocsDataUi ->
            DocumentUi(
                nameRef = document.nameRef,
                name = document.name,
                url = document.url,
            )
        }
        // This is a suffix match, so a reference like "rent_contract" counts as well as plain
        // "contract".
        cyreFenDocuments = documents.filter { document -> document.nameRef.endsWith("contract") }
        // Public offer documents are collapsed into a single list entry
        documentsList = if (cyreFenDocuments.isNotEmpty()) {
            val cyreFenDocument = DocumentUi(
                nameRef = "contract",
                name = "Публичные оферты",
                url = "",
            )

            // For example, references [a, b_contract, c, d_contract] give the list [a, c, merged],
            // and the merged entry always comes last.
            ArrayList(
                documents.filter { document -> !document.nameRef.endsWith("contract") }
            ).apply { add(cyreFenDocument) }
        } else {
            // With no contract documents, the list is a plain copy and no merged entry appears.
            ArrayList(documents)
        }
        viewBinding.documentsRecyclerView.adapter = DocumentsAdapter(
            documents = documentsList,
            listener = this,
        )
        viewBinding.understandButton.setOnClickListener {
            viewModel.onUnderstandClick()
        }
    }

    override fun onEvent(event: Event) {
        // Passes each event to handleEvent with null as the second argument.
        handleEvent(event, null)
    }
}
