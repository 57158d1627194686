/*
 * Holds the loyalty screen's loading flag, last load error and shown level, each empty by default.
 */
package app.loyalty3

import events5.ViewState
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi

data class LoyaltyScreenState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val content: LoyaltyDataUi? = null
) : ViewState
