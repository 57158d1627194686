/*
 * Callbacks for a selected onboarding type and for skip-control visibility changes.
 */
package onboard.animation

import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType

interface OnboardListener {

    fun onTypeSelected(type: OnboardType)

    fun onSkipVisibilityChanged(visible: Boolean)
}
