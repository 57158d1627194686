/*
 * Reacts to UI events from the paperless error screen by navigating away or reshaping its layout.
 * Received documents are combined with the tablet flag from the fragment's navigation arguments
 * and passed to the document flow destination. The no-internet and generic error events rewrite
 * the same views in opposite ways, so whichever of them arrived last decides what the toolbar,
 * exit button, texts and image show. Any other event type falls through the when and does nothing.
 */
package paperless

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources11.ToastType
import app.resources12.DrawableIds
import app.resources12.StringResources
import events.UiEvent
import app.ui.extensions.loadResourceInto
import app.ui.extensions.navigateToDirection
import paperless.binding.PaperlessErrorBinding
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.QuaroLioParams
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment

class PaperlessErrorEventObserver(private val fragment: PaperlessErrorFragment) :
    (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        when (event) {
            is DocumentsReceivedEvent -> {
                val navController = fragment.findNavController()
                // The tablet flag comes from the arguments this screen was opened with, not from
                // the event.
                val paperlessParams = QuaroLioParams(
                    documents = event.documents,
                    isTablet = fragment.navArgs.args.isTablet
                )
                navController.navigateToDirection(
                    ToQuaroLioFlow(quaroLioParams = paperlessParams),
                    null
                )
            }

            is NoInternetEvent -> {
                val binding = fragment.requireBinding()
                binding.apply {
                    // GONE removes the toolbar from layout entirely, while the error branch below
                    // makes it visible again.
                    toolbar.visibility = View.GONE
                    // INVISIBLE keeps the button's layout space, and disabling it also blocks taps
                    // while it is hidden.
                    exitButton.visibility = View.INVISIBLE
                    exitButton.isEnabled = false
                    tvTitle.setText(StringResources.error_dialog_no_internet_title)
                    tvDescription.setText(StringResources.error_dialog_no_internet_message)
                    image.loadResourceInto(DrawableIds.img_no_connect)
                }
            }

            is ErrorEvent -> {
                // The snackbar is shown on every error event, in addition to the layout change
                // below.
                fragment.showSnackbar(
                    fragment.getString(StringResources.common_something_went_wrong),
                    ToastType.Error
                )
                val binding = fragment.requireBinding()
                binding.apply {
                    // Visibility and enabled state are set explicitly because an earlier
                    // no-internet event may have hidden or disabled these views.
                    toolbar.visibility = View.VISIBLE
                    exitButton.visibility = View.VISIBLE
                    exitButton.isEnabled = true
                    tvTitle.setText(StringResources.paperless_error_text)
                    tvDescription.setText(StringResources.paperless_error_description)
                    image.loadResourceInto(DrawableIds.img_paperless_error)
                }
            }
        }
    }
}
