/*
 * Immutable change-email screen state; hasMarketingDoc is recomputed from marketingDoc on every
 * read.
 */
package app.emailchange

import events5.ViewState
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

data class ChangeEmailState(
    val isLoading: Boolean,
    val email: String,
    val marketingDoc: DocsTemplateData?
) : ViewState {
    val hasMarketingDoc: Boolean
        get() = marketingDoc != null
}
