package extensions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while the fragment's view is at least STARTED.
 */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) =
    observeFlowWithLifecycle(viewLifecycleOwner, flow, action)

/**
 * The nearest parent fragment, else the activity, that implements type; null when none does.
 */
fun <T> Fragment.findListener(type: Class<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (type.isInstance(parent)) return type.cast(parent)
        parent = parent.parentFragment
    }
    val activity = activity
    return if (type.isInstance(activity)) type.cast(activity) else null
}
