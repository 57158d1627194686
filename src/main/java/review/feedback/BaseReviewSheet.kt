package review.feedback

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.BaseBottomSheetDialog
import events.UiEvent
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet
import ru.galvofen.lifestyle.presentation.review.ReviewViewModel
import state.StateHolder

/**
 * The Hilt base of the app review sheets: injects the sheet once on attach through the activity's
 * component, binds the views, renders the review view model's state through the sheet's state holder
 * and shows its error events.
 */
abstract class BaseReviewSheet : BaseBottomSheetDialog<ViewBinding>(), GeneratedComponentManager<Any> {

    abstract val screenTag: String

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: ReviewViewModel

    abstract val adapter: StateHolder<FeedbackReviewState>

    abstract fun ViewBinding.bindViews()

    private val injection = FragmentInjection(this) { injectInto(it as ReviewSheetInjector) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun getDialogTag(): String = screenTag

    override val analytics: NavigationRouter
        get() = analyticsSender

    /** Each sheet hands itself to its own inject member. */
    open fun injectInto(injector: ReviewSheetInjector) = injector.inject(this as EntryReviewBottomSheet)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateFlow.collect { adapter.setState(it) } }
                launch { viewModel.eventBus.observeState().collect { it.let(::handleEvent) } }
            }
        }
    }

    override fun onDestroyView() {
        adapter.clear()
        super.onDestroyView()
    }
}
