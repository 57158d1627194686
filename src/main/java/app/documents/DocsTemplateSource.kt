package app.documents

import kotlinx.coroutines.flow.Flow
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsTemplateSource {

    suspend fun getTemplates(): Result<List<DocsTemplateData>>

    /**
     * Unlike getTemplates this is not suspending: the returned flow signs the documents when it
     * is collected and completes (or fails) with the request.
     */
    fun signPersonalDocs(docs: List<DocsTemplateData>): Flow<Unit>

}
