package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Hands result to the fragment that listens for key on this fragment's parent manager. */
fun Fragment.setFragmentResult(key: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(key, result)
}

/** Goes back one destination in this fragment's navigation graph. */
fun Fragment.navigateBack() {
    findNavController().popBackStack()
}
