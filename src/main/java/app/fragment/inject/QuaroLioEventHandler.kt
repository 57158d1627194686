/*
 * Handles the fragment's UI events, reacting to three event types itself and passing every other
 * event to the fragment's handleEvent. An error event shows a generic error snackbar, and the
 * message it carries is not displayed. Both effects reveal an overlay layout from the binding and
 * make its exit button call postBack on the view model.
 */
package app.fragment.inject

import android.view.View
import common.resources.R
import paperless.binding.QuaroLioBinding
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import events.UiEvent
import dialogs.showSnackbar
import app.resources11.ToastType

internal class QuaroLioEventHandler(
    private val fragment: QuaroLioFragment
) : Function1<UiEvent, Unit> {

    override operator fun invoke(event: UiEvent) {
        when (event) {
            is QuaroLioErrorEvent -> {
                val errorMessage = fragment.getString(R.string.common_something_went_wrong)
                fragment.showSnackbar(
                    message = errorMessage,
                    style = ToastType.ErrorSnackbarStyle
                )
            }

            is ShowFinalEffect -> {
                // The cast assumes the fragment's binding is a QuaroLioBinding; any other binding
                // throws ClassCastException.
                with((fragment.requireBinding() as QuaroLioBinding).finalFragment) {
                    exitButton.setOnClickListener { fragment.getStatefulViewModel().postBack() }
                    root.visibility = View.VISIBLE
                }
            }

            is NoDocumentsEffect -> {
                with((fragment.requireBinding() as QuaroLioBinding).emptyDocumentLayout) {
                    exitButton.setOnClickListener { fragment.getStatefulViewModel().postBack() }
                    root.visibility = View.VISIBLE
                }
            }

            else -> {
                fragment.handleEvent(event)
            }
        }
    }
}
