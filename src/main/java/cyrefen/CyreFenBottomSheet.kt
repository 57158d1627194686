/*
 * Shows a bottom sheet that lists documents taken from the fragment arguments. Tapping a document
 * either posts its link or opens a dialog. The view model is built lazily by
 * CyreFenViewModelFactory, which reads the arguments and passes the list to the injected assisted
 * factory. The view model's first state is a CyreFenState holding that list. setupList reads that
 * state to fill the recycler view, and clicks come back through onDocumentClick into the view
 * model.
 */
package cyrefen

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import dialogs.handleUiEvent
import documents3.DocumentClickListener
import documents3.DocumentsAdapter
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.BottomSheetCyreFenBinding
import state.StateHolder
import ui.base.StatefulViewModel
import events.UiEvent

class CyreFenBottomSheet : HiltStoryDetailsFragment<ViewBinding, CyreFenState, StatefulViewModel<ViewState>>(), DocumentClickListener {
    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: CyreFenViewModel.Factory

    override val analytics: NavigationRouter?
        get() = this.analyticsSender

    override val screenTag: String = CyreFenBottomSheet::class.java.getSimpleName()

    /**
     * The view model is created on first access, not when the fragment is constructed. Its factory
     * lambda reaches the lateinit viewModelFactory, so injection must have set that field before
     * the view model is first read. The store and creation extras come from viewModelOwner, which
     * is this fragment itself.
     */
    private val viewModel: CyreFenViewModel by createViewModelLazy(
        CyreFenViewModel::class, { viewModelOwner.viewModelStore },
        { (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        {
            CyreFenViewModelFactory(
                this,
                getArguments(),
                this
            )
        })
    private val viewModelOwnerDelegate: Lazy<ViewModelStoreOwner> =
        kotlin.lazy<ViewModelStoreOwner>(kotlin.LazyThreadSafetyMode.NONE) { this }
    private val viewModelOwner: ViewModelStoreOwner
        get() = this.viewModelOwnerDelegate.value

    /**
     * Returns null because the screen state is read from statefulViewModelValue instead.
     */
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<CyreFenState>?
        get() = null

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<ViewState>
        get() = this.viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return BottomSheetCyreFenBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter gets the document list once, at setup; later state changes do not reach it. Both
     * casts assume the binding from inflateBinding and a CyreFenState.
     */
    override fun setupList(binding: ViewBinding?) {
        (binding as BottomSheetCyreFenBinding).documentsRecyclerView.setAdapter(
            DocumentsAdapter(
                (viewModel.state as CyreFenState).documents,
                this
            )
        )
    }

    override fun handleEvent(event: UiEvent) {
        handleUiEvent(this, event, null)
    }

    override fun onDocumentClick(name: String, nameRef: String, url: String) {
        // endsWith here is case-sensitive, so only a URL ending in exactly ".pdf" goes to postLink
        // along with its display name. Every other URL, including one ending in ".PDF", goes to
        // showDialogWithDefaults. nameRef is not used.
        if (url.endsWith(".pdf")) {
            viewModel.postLink(url, name)
        } else {
            viewModel.showDialogWithDefaults(url)
        }
    }
}
