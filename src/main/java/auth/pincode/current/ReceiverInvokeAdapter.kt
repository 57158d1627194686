/*
 * Casts both the receiver and the argument to the types that the kind code selects, so a wrong
 * pairing fails with ClassCastException only when invoke runs.
 */
package auth.pincode.current

import android.view.View
import mivadex.MivaDexDialog
import com.redmadrobot.extensions.lifecycle.Event
import ru.galvofen.lifestyle.presentation.auth.pincode.current.CurrentPinFragment
import mivadex.MivaDexState
import ui.base.BaseStatefulFragment

/**
 * Передаёт аргумент методу получателя: 0 — [CurrentPinFragment.onEvent],
 * 1 — [BaseStatefulFragment.onEvent], иначе — обработка состояния экрана смены клубов.
 */
class ReceiverInvokeAdapter(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> (receiver as CurrentPinFragment).onEvent(p0 as Event)
            1 -> (receiver as BaseStatefulFragment).onEvent(p0 as Event)
            else -> {
                // For any kind other than 0 or 1, the argument must be a MivaDexState and the
                // receiver a MivaDexDialog.
                val state = p0 as MivaDexState
                val fragment = receiver as MivaDexDialog
                val isLoading = state.isLoading
                // Shimmer and content are toggled as a pair so that exactly one is visible:
                // loading shows the shimmer, and otherwise the content group is shown.
                fragment.binding.contentShimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
                fragment.binding.contentGroup.visibility = if (!isLoading) View.VISIBLE else View.GONE
                fragment.binding.applyButton.setLoading(state.isApplyLoading)
                fragment.adapter.setItems(state.items)
            }
        }
    }
}
