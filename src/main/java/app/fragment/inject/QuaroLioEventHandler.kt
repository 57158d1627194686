package app.fragment.inject

import android.view.View
import app.payment.ClickHandler
import app.payment.ClickRouter
import common.resources.R
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import events.UiEvent
import ui.ext.showSnackbar
import app.resources11.ToastType

internal class QuaroLioEventHandler(
    private val fragment: QuaroLioFragment
) : Function1<UiEvent, Unit> {

    /**
     * Only the three feature events are handled here. Every other event goes to the fragment's own
     * handler.
     */
    override operator fun invoke(event: UiEvent) {
        when (event) {
            is QuaroLioErrorEvent -> {
                // The event's message is never shown. Users always see the generic error text.
                val errorMessage = fragment.getString(R.string.common_something_went_wrong)
                fragment.showSnackbar(
                    message = errorMessage,
                    toastType = ToastType.ErrorSnackbarStyle
                )
            }

            is ShowFinalEffect -> {
                // The click listener is set before the panel becomes visible, so it never shows
                // without an action.
                with(fragment.binding.finalFragment) {
                    button.setOnClickListener(ClickHandler(20, fragment))
                    root.visibility = View.VISIBLE
                }
            }

            is NoDocumentsEffect -> {
                with(fragment.binding.emptyDocumentLayout) {
                    button.setOnClickListener(ClickRouter(24, fragment))
                    root.visibility = View.VISIBLE
                }
            }

            else -> {
                fragment.handleEvent(event)
            }
        }
    }
}
