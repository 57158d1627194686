/*
 * A screen that shows one gift taken from its navigation arguments: the name, a description parsed
 * from HTML, and a photo, plus a toolbar button that goes back. inflateBinding creates an
 * ElraTroBinding, and bindViews later casts the binding to that type and fills it, so the two must
 * agree on the binding class. The view model is built only on the first getPresenter call. The
 * state holder starts with empty collections. Each time bindViews runs, it also sends a
 * "BonusPage" analytics event.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro

import analytics.AnalyticsSender
import events5.ViewState
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding2.ElraTroBinding
import app.resources5.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import javax.inject.Provider
import elratro.BaseElraTroFragment
import elratro.ElraTroFragmentArgs
import elratro.ElraTroState
import elratro.ElraTroViewModel
import elratro.ElraTroViewModelFactory
import javax.inject.Inject
import ui.base.StatefulViewModel
import state.StateHolder

class ElraTroFragment : BaseElraTroFragment() {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<ElraTroViewModel>
    private val args by navArgs<ElraTroFragmentArgs>()
    /**
     * NONE mode skips locking, so the lazy value assumes it is read from a single thread.
     * ViewModelProvider scopes the view model to this fragment.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ElraTroViewModelFactory(this)).get(ElraTroViewModel::class.java)
    }
    /**
     * Starts with an empty ArrayList and HashMap. getStateHolder returns this same instance every
     * time.
     */
    private val adapter = StateHolder<ElraTroState>(ArrayList(), HashMap())

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        return ElraTroBinding.inflate(inflater, container, false)
    }


    override fun bindViews(viewBinding: ViewBinding) {
        // The cast relies on inflateBinding always returning a ElraTroBinding.
        with(viewBinding as ElraTroBinding) {
            analyticsSender.sendEvent("BonusPage")
            with(args) {
                toolbar.setNavigationOnClickListener {
                    // Pops the current destination, which returns to the previous screen.
                    findNavController().popBackStack()
                }
                packageGift.apply {
                    giftNameText.setText(name)
                    // The description is trimmed before HTML parsing. Compact mode separates block
                    // elements with single line breaks.
                    descriptionText.setText(Html.fromHtml(description.trim(), Html.FROM_HTML_MODE_COMPACT))
                    // The placeholder drawable is shown while the photo loads.
                    giftImg.loadImageWithDefaults(photo, placeholderResId = DrawableIds.ic_item_card_placeholder)
                }
            }
        }
    }

    override fun getStateHolder(): StateHolder<ElraTroState> = adapter

    override fun getPresenter(): StatefulViewModel<ViewState> = presenterLazy.value
}
