package mivadex

import android.content.Context
import app.resources3.DrawableIds
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The club picker's confirmation: a title, an exclamation icon, a description and up to two buttons
 * (the first positive, the second negative); each button closes the dialog after its action, if any.
 */
class EternalErrorDialog(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context)
    private var buttons = 0

    fun setTitle(title: String) = apply { builder.setTitle(title) }

    fun addExclamationIcon() = apply { builder.setIcon(DrawableIds.ic_exclamation) }

    fun addDescription(description: String) = apply { builder.setMessage(description) }

    fun addButton(text: String, onClick: (() -> Unit)? = null) = apply {
        if (buttons++ == 0) {
            builder.setPositiveButton(text) { _, _ -> onClick?.invoke() }
        } else {
            builder.setNegativeButton(text) { _, _ -> onClick?.invoke() }
        }
    }

    fun show() {
        builder.show()
    }
}
