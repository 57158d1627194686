/*
 * UI event carrying the loaded document templates, which the error screen observer navigates with.
 */
package paperless

import events.UiEvent
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

data class DocumentsReceivedEvent(val documents: List<DocsTemplateData>) : UiEvent
