package trainers

import events.UiEvent
import onboard.animation.OnboardPage

/**
 * Событие для отображения онбординга
 */
data class ShowTrainersOnboardEvent(
    val pages: List<OnboardPage>
) : UiEvent
