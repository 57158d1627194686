/*
 * Lets one View.OnClickListener class serve two screens by switching on an integer type. The
 * target is stored untyped and cast on each click.
 */
package app.clubs

import android.view.View
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView
import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment

// Shared click handler: type 0 targets a ClubControlsView, any other type an WelbeVikFragment.
internal class ViewClickListener(private val type: Int, target: Any) : View.OnClickListener {

    /**
     * The cast happens only in onClick, so the target must match its type, or the click throws
     * ClassCastException.
     */
    private val mTarget: Any = target

    override fun onClick(v: View) {
        when (type) {
            // Type 0 reports a phone click to the control view's listener and does nothing when
            // that listener is null; any other type calls postBack on the fragment's view model.
            0 -> {
                (mTarget as ClubControlsView).listener?.onPhoneClick()
            }
            else -> {
                (mTarget as WelbeVikFragment).getStatefulViewModel().postBack()
            }
        }
    }
}
