package extensions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the fragment's view is at least started. */
fun <T> Fragment.observe(flow: Flow<T>, action: (T) -> Unit) {
    observeFlowWithLifecycle(viewLifecycleOwner, flow) { action(it) }
}
