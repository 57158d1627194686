/*
 * A UiEvent carrying one use type; events with equal use types are equal.
 */
package peldador.ui

import events.UiEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

data class SuccessShareEvent(
    val useType: UseTypeUi,
) : UiEvent
