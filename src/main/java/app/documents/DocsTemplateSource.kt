package app.documents

import ea.p_2
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsTemplateSource {

    suspend fun getTemplates(): Result<List<DocsTemplateData>>

    /**
     * Unlike getTemplates this is not suspending; it converts a fetched list into p_2.
     */
    fun mapTemplates(list: List<DocsTemplateData>): p_2<List<DocsTemplateData>>

}
