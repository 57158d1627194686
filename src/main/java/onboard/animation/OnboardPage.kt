/*
 * Value holder for one onboarding page: position, start and end radius, and type.
 */
package onboard.animation

import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType

data class OnboardPage(

    val positionX: Float,

    val positionY: Float,

    val startRadius: Float,

    val endRadius: Float,

    val type: OnboardType
)
