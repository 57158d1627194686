package home.userinfo

import android.view.View
import android.view.ViewGroup

/**
 * Widths of the cards in the home screen's horizontal lists: a card that is alone in its list
 * fills the row, otherwise each card keeps its own width so the next one peeks in.
 */
object ViewSpacingUtils {

    fun applySpacing(view: View, onlyOne: Boolean) {
        val params = view.layoutParams ?: return
        params.width = if (onlyOne) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }
}
