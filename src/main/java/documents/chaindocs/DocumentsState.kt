/*
 * Immutable documents-screen state holding the loading flag, document items, chain documents and a
 * common-document indicator.
 */
package documents.chaindocs

import document.DocumentUi2
import events5.ViewState
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi

data class DocumentsState(
    val isLoading: Boolean,
    val documents: List<DocumentUi2>,

    val chainDocs: List<ChainDocsDataUi>,

    val isCommonDocIndicator: Boolean,
) : ViewState
