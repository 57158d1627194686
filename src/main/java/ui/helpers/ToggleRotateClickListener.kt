/*
 * On each click, flips a shared open flag, rotates the view to 180 degrees when opening or to 0
 * when closing, and passes the new flag to the action.
 */
package ui.helpers

import android.view.View
import kotlin.jvm.internal.Ref

class ToggleRotateClickListener(
    private val view: View,
    private val isOpen: Ref.BooleanRef,
    private val action: (Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.view.animate().rotation(if (isOpen.element) 0f else 180f).setDuration(300).start()
        isOpen.element = !isOpen.element
        action(isOpen.element)
    }
}
