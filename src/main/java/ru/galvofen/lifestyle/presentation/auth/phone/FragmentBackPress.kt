package ru.galvofen.lifestyle.presentation.auth.phone

import androidx.fragment.app.Fragment

/**
 * Goes back as the system back key would, through the activity's back dispatcher; does nothing while
 * the fragment is not attached to an activity.
 */
internal fun Fragment.dispatchBackPressSafe() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}
