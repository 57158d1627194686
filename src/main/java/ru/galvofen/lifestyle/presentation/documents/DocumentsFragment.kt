/*
 * Runs the documents screen, binding a recycler of documents, a loading shimmer, an empty view and
 * a common-documents entry to DocumentsState from the view model. Tapping a document sends a
 * "TapDocument" analytics event and asks the view model to post the document link, while tapping
 * the common-documents entry navigates with ToCommonDocumentsAction. A Boolean result under
 * "KEY_UNDERSTAND_BUTTON_CLICKED" clears isCommonDocIndicator through sendIntent. The
 * servicesEmpty field is written by the combined binding and read by the chainDocs binding.
 */
package ru.galvofen.lifestyle.presentation.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.observeNavResult
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleEvent
import document.DocumentUi2
import documents.chaindocs.DocumentsFragmentArgs
import documents.chaindocs.DocumentsFragmentFactory
import documents.chaindocs.DocumentsState
import documents.chaindocs.ToCommonDocumentsAction
import app.ui.extensions.navigateToDirection
import documents.list.DocumentsAdapter
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentDocumentsBinding
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi
import ui.base.BaseFragment
import ui.base.StateBinder
import events.UiEvent

@AndroidEntryPoint
class DocumentsFragment : BaseFragment<FragmentDocumentsBinding>(), DocumentsAdapter.DocumentsListener {
    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: DocumentsViewModel.Factory

    /**
     * DocumentsFragmentFactory builds the view model from this fragment and its arguments bundle
     * the first time the property is read.
     */
    override val viewModel: DocumentsViewModel by viewModels {
        DocumentsFragmentFactory(this, arguments, this)
    }
    val argsDelegate = navArgs<DocumentsFragmentArgs>()
    private val args by argsDelegate
    /**
     * Starts false, so the chainDocs binding can show the entry before any combined pass has run;
     * afterwards it holds whatever the last combined pass computed.
     */
    private var servicesEmpty = false

    /**
     * Lazy, so the adapter is created with this fragment as its listener on first use.
     */
    private val adapter by lazy { DocumentsAdapter(this) }

    override fun bindView(binding: FragmentDocumentsBinding) = with(binding) {
        analyticsSender.navigate("DocumentsScreen")

        findNavHostChild()?.setBottomBarVisible(false)

        toolbar.setNavigationOnClickListener { navigator.navigateUpOrFinish() }

        documentsRecycler.adapter = adapter

        // The Boolean value itself is ignored; any result under this key clears the indicator.
        observeNavResult<Boolean>("KEY_UNDERSTAND_BUTTON_CLICKED", viewLifecycleOwner) {
            viewModel.sendIntent { updateState { copy(isCommonDocIndicator = false) } }
        }

        commonDocumentsItem.setOnClickListener {
            // The flag passed on is the inverse of the current isCommonDocIndicator; cityCode comes
            // from the fragment arguments, the chain's documents from the state.
            val state = viewModel.getState()
            navController.navigateToDirection(
                ToCommonDocumentsAction(!state.isCommonDocIndicator, ChainDocsArgsUi(args.cityCode, state.chainDocs)),
                null
            )
        }
    }

    override val stateBinder: StateBinder<DocumentsState> = StateBinder.Builder<DocumentsState>().apply {
        bind(DocumentsState::documents) { adapter.submitList(it) }

        bind(DocumentsState::isLoading) { binding.contentShimmer.isVisible = it }

        // This recomputes servicesEmpty whenever chainDocs, documents or isLoading change. Chain docs
        // whose names are all empty count as no chain docs, so the empty view can still show.
        bindCombined(StateBinder.Builder.combine(DocumentsState::chainDocs, DocumentsState::documents, DocumentsState::isLoading)) { state ->
            // Empty view is shown only after loading when there are no documents and no named chain docs
            servicesEmpty =
                !state.isLoading && state.documents.isEmpty() && (state.chainDocs.isEmpty() || state.chainDocs.all {
                        // Example: with isLoading false, no documents and two chain docs both
                        // named "", all() is true, so servicesEmpty becomes true.
                        it.documentName.isEmpty()
                    })
            binding.emptyServicesView.isVisible = servicesEmpty
            // Each pass that finds the screen empty sends "DocumentsEmpty" again.
            if (servicesEmpty) {
                analyticsSender.navigate("DocumentsEmpty")
                binding.commonDocumentsItem.isVisible = false
            }
        }

        bind(DocumentsState::isCommonDocIndicator) {
            binding.commonDocumentsItem.setUnreadIndicator(it)
        }
        // Shows the entry only when at least one chain doc has a name and servicesEmpty is false;
        // for example, names "" and "Rules" make it visible.
        bind(DocumentsState::chainDocs) { docs ->
            binding.commonDocumentsItem.isVisible =
                docs.isNotEmpty() && docs.any { it.documentName.isNotEmpty() } && !servicesEmpty
        }
    }.build()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDocumentsBinding.inflate(inflater, container, false)

    override fun onEvent(event: UiEvent) {
        handleEvent(event, null)
    }

    /**
     * Inside with(item), documentName refers to the tapped item's name.
     */
    override fun onDocumentClick(item: DocumentUi2) = with(item) {
        analyticsSender.navigate(
            "TapDocument", "document_type" to documentName
        )
        viewModel.postLink(item.documentLink, item.documentName)
    }
}
