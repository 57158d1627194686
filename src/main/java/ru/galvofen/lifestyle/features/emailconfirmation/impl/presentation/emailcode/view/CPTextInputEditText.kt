/*
 * Text input field that reports paste actions from the context menu to one registered listener,
 * and then lets the standard paste proceed.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

internal class CPTextInputEditText(context: Context, attrs: AttributeSet?):TextInputEditText(context, attrs, 0) {

    interface PasteListener {
        fun onPaste()
    }

    /**
     * Only one listener is held, so setting another replaces it; while it is null, pastes are not
     * reported.
     */
    var listener: PasteListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {

        // Lets the owner handle pasting before the default behaviour runs
        if (id == android.R.id.paste) {
            listener?.onPaste()
        }

        return super.onTextContextMenuItem(id)
    }


    fun setPasteListener(listener: PasteListener) {
        this.listener = listener
    }

}
