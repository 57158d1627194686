/*
 * A UI event carrying the data needed to bind a new card.
 */
package payment.ui.state

import app.payment.model.BindNewCardData
import events.UiEvent

data class BindNewCardEvent(
    val bindNewCardData: BindNewCardData
) : UiEvent
