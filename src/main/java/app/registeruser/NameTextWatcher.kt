/*
 * After each edit, forwards the field's full text to the fragment's stateful view model as a
 * SetNameStateUpdate with index 1. The other two callbacks do nothing.
 */
package app.registeruser

import android.text.Editable
import android.text.TextWatcher
import app.stateupdate.SetNameStateUpdate
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment

class NameTextWatcher(
    private val fragment: RegisterUserFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * A null Editable reaches the update as the string "null", because Kotlin's toString on null
     * returns that.
     */
    override fun afterTextChanged(s: Editable?) {
        with(fragment.getStatefulViewModel()) {
            onStateUpdated(SetNameStateUpdate(1, this, s.toString()))
        }
    }
}
