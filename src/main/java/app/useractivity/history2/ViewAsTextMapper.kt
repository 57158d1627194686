/*
 * Casts the given View to TextView; any other view type throws ClassCastException.
 */
package app.useractivity.history2

import android.view.View
import android.widget.TextView

object ViewAsTextMapper : (View) -> TextView {
    override fun invoke(view: View) = view as TextView
}
