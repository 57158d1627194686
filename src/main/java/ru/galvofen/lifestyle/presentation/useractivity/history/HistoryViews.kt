package ru.galvofen.lifestyle.presentation.useractivity.history

import android.view.View
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton

/** The empty stub's description (-1 for none). */
internal fun EmptyContentViewWithButton.setDescription(description: Int) {
    this.description = description
}

/** The empty stub's button action. */
internal fun EmptyContentViewWithButton.setOnActionClickListener(listener: View.OnClickListener) {
    onActionClickListener = listener
}
