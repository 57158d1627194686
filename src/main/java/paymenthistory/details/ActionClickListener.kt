package paymenthistory.details

import android.view.View

// Both action types simply run the given action.
internal class ActionClickListener(private val actionType: Int, private val action: () -> Unit) : View.OnClickListener {
    /**
     * Every click runs the action once; the clicked view is never read.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> action()
            else -> action()
        }
    }
}
