/*
 * Screen state: the documents to sign and whether signing is running.
 */
package app.fragment.inject

import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData
import events5.ViewState

data class QuaroLioState(
    val documents: List<DocsTemplateData>,
    val isLoading: Boolean
) : ViewState
