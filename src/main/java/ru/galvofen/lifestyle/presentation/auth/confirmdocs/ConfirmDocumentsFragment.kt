/*
 * Shows the documents from the navigation arguments and folds every document whose reference ends
 * in "contract" into one public-offers entry. Tapping that entry opens a bottom sheet with the
 * folded contract documents. Any other entry opens a PDF screen or a dialog, depending on its URL.
 * bindView fills contractDocuments, which the click handler later reads, so clicks assume the view
 * has been bound.
 */
package ru.galvofen.lifestyle.presentation.auth.confirmdocs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.mapping.ModelMappers
import confirmdocs.BaseFragment
import confirmdocs.ConfirmDocumentsFragmentArgs
import confirmdocs.ConfirmDocumentsState
import confirmdocs.ConfirmDocumentsViewModel
import confirmdocs.ConfirmDocumentsViewModelFactory
import javax.inject.Provider
import dialogs.handleUiEvent
import documents3.DocumentClickListener
import documents3.DocumentsAdapter
import events.UiEvent
import javax.inject.Inject
import cyrefen.CyreFenBottomSheet
import ru.galvofen.lifestyle.databinding.FragmentConfirmDocumentsBinding
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi
import state.StateHolder

class ConfirmDocumentsFragment : BaseFragment(), DocumentClickListener {

    @Inject
    lateinit var viewModelProvider: Provider<ConfirmDocumentsViewModel>

    /**
     * Navigation arguments for this screen; their documents list is the only data source for the
     * list shown.
     */
    private val viewModel: ConfirmDocumentsFragmentArgs by navArgs()

    private var contractDocuments: List<DocumentUi> = emptyList()
    private var documents: MutableList<DocumentUi> = mutableListOf()

    /**
     * Created on first use without synchronisation, so it should only be touched from the main
     * thread.
     */
    override val navigator: ConfirmDocumentsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ConfirmDocumentsViewModelFactory(this)).get(ConfirmDocumentsViewModel::class.java)
    }

    override fun getPresenterFactory(): StateHolder<ConfirmDocumentsState>? = null

    override fun handleEvent(event: UiEvent) {
        handleUiEvent(
            event = event,
            navController = null
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding = FragmentConfirmDocumentsBinding.inflate(inflater, group, false)

    override fun bindView(binding: ViewBinding) {
        binding as FragmentConfirmDocumentsBinding

        binding.toolbar.setNavigationOnClickListener {
            navigator.onBack()
        }

        // Contract documents are collapsed into a single public offers entry
        viewModel.documents.apply {
            // With references "rules", "offer_contract" and "agency_contract", two documents are
            // kept here and the list shown becomes "rules" plus one synthetic "contract" entry.
            contractDocuments = filter { it.nameRef.endsWith("contract") }
            documents = if (contractDocuments.isNotEmpty()) {
                filter { !it.nameRef.endsWith("contract") }.toMutableList().apply {
                    add(
                        DocumentUi(
                            nameRef = "contract",
                            name = "Публичные оферты",
                            url = ""
                        )
                    )
                }
            } else {
                // With no contract documents, the list is shown as given, with no extra entry.
                toMutableList()
            }
        }

        binding.documentsRecyclerView.adapter = DocumentsAdapter(
            documents = documents,
            listener = this
        )
    }

    override fun onDocumentClick(name: String, nameRef: String, url: String) {
        // Checked before the URL because the synthetic entry has an empty URL and would otherwise
        // fall into the dialog branch.
        if (nameRef == "contract") {
            CyreFenBottomSheet().apply {
                // The bottom sheet gets the folded contract documents, not the list the adapter
                // shows.
                arguments = bundleOf(
                    Pair(
                        "PUBLIC_OFFERS_DOCUMENTS_ARGS",
                        ModelMappers.run { contractDocuments.toArrayList() }
                    )
                )
            }.showDialog(
                fm = childFragmentManager
            )
        } else when (url.endsWith(".pdf")) {
            true -> navigator.openPdf(url, name)
            false -> navigator.showDialogWithDefaults(url)
        }
    }
}
