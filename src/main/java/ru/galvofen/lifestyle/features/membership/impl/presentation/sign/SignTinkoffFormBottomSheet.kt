/*
 * A bottom sheet that shows a signing form, drawing each SignTinkoffFormState field onto its views
 * and passing user clicks to SignTinkoffFormViewModel. A StateHolder maps each state property to
 * its own handler, and the getStateStore override returns that holder. Retry, next, checkbox and
 * document-title clicks go to view model methods. SignDocumentErrorEvent shows an error snackbar,
 * and any other event goes to the superclass. Every handler calls requireBinding, so state must
 * only reach it while the view binding exists.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.sign

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setDebouncedClickListener
import app.resources11.DrawableResources
import app.resources14.StringResources
import app.resources11.ToastType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.SignTinkoffFormBinding
import drawables.ContextDrawables
import app.error.IoFailureException
import app.error.ServiceException
import events.UiEvent
import javax.inject.Inject
import app.resources14.DrawableIds
import app.resources11.StringResourceIds
import resource.Resource
import app.membership2.HiltSignTinkoffFormBottomSheet
import app.membership2.SignDocumentErrorEvent
import app.membership2.SignTinkoffFormBottomSheetArgs
import app.membership2.SignTinkoffFormState
import app.membership2.SignTinkoffFormViewModelFactory
import state.StateHolder

@AndroidEntryPoint
class SignTinkoffFormBottomSheet : HiltSignTinkoffFormBottomSheet<SignTinkoffFormBinding, SignTinkoffFormState, SignTinkoffFormViewModel>() {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    override fun getDialogTag(): String = "SignTinkoffFormBottomSheet"

    override val analytics: AnalyticsSender get() = analyticsSender

    override fun getStateStore() = stateRendererValue

    private val stateRendererValue: StateHolder<SignTinkoffFormState> = StateHolder.Builder<SignTinkoffFormState>().apply {

        // The loading view shows only for ActionLoading and the content only for Success, while
        // the error view shows whenever the resource carries a non-null error. The texts and image
        // follow the error type: IoFailureException gets the no-internet set and ServiceException
        // the common set. Anything else, null included, gets the unknown title with the error's
        // own message. So a null error hides the error view but still writes the unknown-title
        // texts into it.
        bind(SignTinkoffFormState::lceState) {
            with(requireBinding()) {
                loadingView.isVisible = it is Resource.ActionLoading
                val error = it.error
                errorView.isVisible = error != null
                errorTitleText.apply {
                    when (error) {
                        is IoFailureException -> {
                            setText(StringResources.error_dialog_no_internet_title)
                            errorMessageText.setText(StringResources.error_dialog_no_internet_message)
                            errorImage.setImageDrawable(
                                ContextDrawables.getDrawable(
                                    errorImage.context, DrawableResources.img_no_connect
                                )
                            )
                        }
                        is ServiceException -> {
                            setText(StringResources.error_dialog_common_title)
                            errorMessageText.setText(StringResources.error_dialog_common_message)
                            errorImage.setImageDrawable(
                                ContextDrawables.getDrawable(
                                    errorImage.context, DrawableResources.img_general_error
                                )
                            )
                        }
                        else -> {
                            setText(StringResources.error_unknown)
                            // A null error or a null message leaves the message text empty.
                            errorMessageText.text = error?.message.orEmpty()
                            errorImage.setImageDrawable(
                                ContextDrawables.getDrawable(
                                    errorImage.context, DrawableResources.ic_cross
                                )
                            )
                        }
                    }
                }

                contentLayout.isVisible = it is Resource.Success
            }
        }

        // Ticking the document confirmation is what enables the next button.
        bind(SignTinkoffFormState::isCheckedDocument) {
            with(requireBinding()) {
                nextButton.isEnabled = it
                val drawable = if (it)
                    ContextDrawables.getDrawable(
                        requireContext(), DrawableIds.ic_selector_checked
                    )
                else ContextDrawables.getDrawable(
                    requireContext(), DrawableIds.ic_selector_unchecked
                )
                // The relative variant puts the icon at the end side, so it follows the layout
                // direction, and the nulls clear the other three sides.
                confirmCheckbox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, drawable, null
                )
            }
        }

        bind(SignTinkoffFormState::cardName) {
            with(requireBinding()) {
                tinkoffCardTitle.setText(it)
            }
        }

        // While the sign request runs, the button shows its loading state and an overlay covers
        // the content.
        bind(SignTinkoffFormState::isSignDocumentLoading) {
            with(requireBinding()) {
                nextButton.setLoading(it)
                loadingContentOverlay.isVisible = it
            }
        }

        // When non-null, this and errorMessage replace the text the lceState handler wrote into
        // the same views, and null keeps what it wrote.
        bind(SignTinkoffFormState::errorTitle) {
            it?.let {
                with(requireBinding()) {
                    errorTitleText.text = it.resolve(requireContext())
                }
            }
        }

        bind(SignTinkoffFormState::errorMessage) {
            it?.let {
                with(requireBinding()) {
                    errorMessageText.text = it.resolve(requireContext())
                }
            }
        }
    }.build()

    /**
     * Passing false keeps the inflated view detached, so the caller adds it to the dialog's
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): SignTinkoffFormBinding =
        SignTinkoffFormBinding.inflate(inflater, group, false)

    /**
     * Each listener forwards the click by method reference, so the view itself holds no form
     * logic.
     */
    override fun setupBinding(viewBinding: SignTinkoffFormBinding) {
        with(viewBinding) {
            retryButton.setDebouncedClickListener(viewModel::onRetryClick)
            nextButton.setDebouncedClickListener(viewModel::onNextClick)
            confirmCheckbox.setDebouncedClickListener(viewModel::onConfirmCheckboxClick)
            tinkoffDocumentTitle.setDebouncedClickListener(viewModel::onDocumentTitleClick)
        }
    }

    @Inject
    lateinit var viewModelFactory: SignTinkoffFormViewModel.Factory

    override fun getStatefulViewModel() = viewModel

    /**
     * The view model is created lazily on first access, through a factory given this sheet and its
     * raw arguments bundle. The injected viewModelFactory field is not used here.
     */
    val viewModel: SignTinkoffFormViewModel by viewModels {
        SignTinkoffFormViewModelFactory(
            this,
            arguments,
            this
        )
    }

    /**
     * navArgs reads the same arguments bundle lazily on first access.
     */
    val args: SignTinkoffFormBottomSheetArgs by navArgs()

    /**
     * Only sign-document failures are handled here, with a fixed error snackbar rather than the
     * error views, and all other events keep the superclass behaviour.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is SignDocumentErrorEvent -> {
                showSnackbar(
                    getString(StringResources.sign_tinkoff_form_error_text),
                    ToastType.ErrorSnackbarStyle
                )
            }
            else -> super.handleEvent(event)
        }
    }
}
