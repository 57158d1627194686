package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Hands result to the fragment that listens for key on this fragment's parent manager. */
fun Fragment.setFragmentResult(key: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(key, result)
}

/** setFragmentResult with the bundle first, as the home screen calls it. */
fun publishFragmentResult(result: Bundle, fragment: Fragment, key: String) = fragment.setFragmentResult(key, result)

/** navigation.safeNavigate as an extension: navigates only when the current destination knows the action. */
fun androidx.navigation.NavController.safeNavigate(directions: androidx.navigation.NavDirections, navOptions: androidx.navigation.NavOptions?) =
    navigation.safeNavigate(this, directions, navOptions)

/** Goes back one destination in this fragment's navigation graph. */
fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

/** Listens, while this fragment is at least STARTED, for results set under requestKey on its parent manager. */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}
