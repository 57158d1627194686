package app.documents

import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsRepository {

    suspend fun getSignature(): Serializable

    /**
     * The outcome is wrapped in Result so callers can handle failure as a value.
     */
    suspend fun signDocuments(documents: List<DocsTemplateData>): Result<Any>

}
