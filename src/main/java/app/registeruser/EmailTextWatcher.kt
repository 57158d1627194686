/*
 * Text watcher that ignores the before-change and during-change callbacks. Once an edit is done,
 * it sends the field's whole text to the fragment's stateful view model as a SetNameStateUpdate
 * with index 0.
 */
package app.registeruser

import android.text.Editable
import android.text.TextWatcher
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment

class EmailTextWatcher(
    private val fragment: RegisterUserFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * A null Editable becomes the string "null" through toString, and that string is what gets
     * passed on.
     */
    override fun afterTextChanged(s: Editable?) {
        with(fragment.getStatefulViewModel()) {
            // The first name field (SetLastNameStateUpdate would write the last name).
            onStateUpdated(app.stateupdate.SetNameStateUpdate(0, this, s.toString()))
        }
    }
}
