package app.documents

import kotlinx.coroutines.flow.Flow
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsTemplateSource {

    suspend fun getTemplates(): Result<List<DocsTemplateData>>

    /**
     * Unlike getTemplates this is not suspending; it converts a fetched list into p_2.
     */
    fun mapTemplates(list: List<DocsTemplateData>): Flow<List<DocsTemplateData>>

}
