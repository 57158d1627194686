/*
 * Use case that takes a Boolean and suspends until it yields template data or null.
 */
package app.documents

import flow.SuspendedUseCase
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsTemplateUseCase : SuspendedUseCase<Boolean, DocsTemplateData?>
