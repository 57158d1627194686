package app.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the fragment's view is at least STARTED; stops with the view.
 */
fun <T> Fragment.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/**
 * The nearest parent fragment, else the activity, that is a T; null when none is.
 */
fun <T> Fragment.findParentOrActivity(type: Class<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (type.isInstance(parent)) return type.cast(parent)
        parent = parent.parentFragment
    }
    val activity = activity
    return if (type.isInstance(activity)) type.cast(activity) else null
}

inline fun <reified T> Fragment.findParentOrActivity(): T? = findParentOrActivity(T::class.java)

/**
 * Puts the value into the saved state of the previous back-stack entry, for the screen returned to.
 */
fun <T> Fragment.setResultOnPreviousEntry(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

@JvmName("setResultOnPreviousEntryOf")
fun <T> setResultOnPreviousEntry(fragment: Fragment, key: String, value: T) =
    fragment.setResultOnPreviousEntry(key, value)

/**
 * As findParentOrActivity, but a missing T is an error of the screen's host.
 */
fun <T> Fragment.requireParentOrActivity(type: Class<T>): T =
    findParentOrActivity(type) ?: throw IllegalStateException("Neither a parent nor the activity is a ${type.name}")

inline fun <reified T> Fragment.requireParentOrActivity(): T = requireParentOrActivity(T::class.java)

/**
 * Delivers a result that the next screen put with setResultOnPreviousEntry under key, once, while
 * owner is active; the result is removed after delivery. A screen that waits only for the signal
 * (T is Unit) gets Unit whatever the next screen put there (the objective's details put the removed
 * objective under KEY_OBJECTIVE_REMOVE, the list observes it as Unit).
 */
inline fun <reified T> Fragment.observeNavResult(key: String, owner: LifecycleOwner, crossinline onResult: (T) -> Unit) {
    val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
    handle.getLiveData<Any?>(key).observe(owner) { result ->
        if (handle.contains(key)) {
            handle.remove<Any?>(key)
            onResult((if (T::class == Unit::class) Unit else result) as T)
        }
    }
}

/**
 * Listens, while this fragment is at least STARTED, for the result that another screen sets under
 * requestKey on the same fragment manager (Fragment.setFragmentResult).
 */
fun Fragment.setResultListener(requestKey: String, listener: (android.os.Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle -> listener(bundle) }
}

/** Hands result to the screen that listens under key on fragment's parent manager. */
fun setFragmentResult(result: android.os.Bundle, fragment: Fragment, key: String) {
    fragment.parentFragmentManager.setFragmentResult(key, result)
}
