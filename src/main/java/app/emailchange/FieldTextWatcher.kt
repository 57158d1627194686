/*
 * Routes edits from one of two screens' text fields into that screen's view model, choosing the
 * screen by fieldId: 0 for the change-email field, any other value for the trainers filter search.
 * Only afterTextChanged acts, since the before and on-change callbacks are empty, so state updates
 * once per finished edit.
 */
package app.emailchange

import android.text.Editable
import android.text.TextWatcher
import app.navigation.core.StateUpdateHandler
import app.selfactivity.navigation.StateUpdateLambda
import events5.ViewState
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ui.base.BaseViewModelFragment

class FieldTextWatcher(
    private val owner: BaseViewModelFragment<*, out ViewState>,
    private val fieldId: Int
) : TextWatcher {

    private fun notifyChangeStart(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun notifyChangeEnd(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun notifyChangeCount(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun notifyChangeSequence(start: Int, before: Int, count: Int, s: CharSequence) {}

    override fun afterTextChanged(editable: Editable?) {
        // The owner type must match fieldId; fieldId 0 with a fragment other than
        // ChangeEmailFragment throws ClassCastException.
        when (fieldId) {
            0 -> {
                // Email change field
                val viewModel = (owner as ChangeEmailFragment).viewModel.value as ChangeEmailViewModel
                // A null editable gives the string "null" here, since toString is called on a
                // nullable receiver.
                val emailText = editable.toString()
                viewModel.updateState(StateUpdateHandler(1, emailText))
            }
            else -> {
                // Trainers filter search field
                val viewModel = (owner as ChangeTrainersFragment).viewModel
                val searchText = editable.toString()
                viewModel.updateState(StateUpdateLambda(7, searchText))
                // The state update comes first, so the filter is applied after the new search text
                // is stored.
                viewModel.applySearchFilter()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
