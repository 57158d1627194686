package app.text

import android.widget.EditText

/**
 * Writes the text only when it differs from what the field shows, so that a state update does not
 * fire the field's text watchers again or move the cursor; after a change the caret moves to the
 * end.
 */
infix fun EditText.textIfChanged(text: String) {
    if (this.text.toString() != text) {
        setText(text)
        setSelection(text.length)
    }
}
