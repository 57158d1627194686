/*
 * Screen state that keeps the chain-docs arguments and a nullable failure flag.
 */
package documents.chaindocs

import events5.ViewState
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

data class CommonDocumentsState(
    val chainDocsArgs: ChainDocsArgsUi,

    val onFailureUnderstand: Boolean?
) : ViewState
