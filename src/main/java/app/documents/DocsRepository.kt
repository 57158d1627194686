/*
 * Contract for loading the documents that need a signature and for signing a list of them, each
 * returned as a Result.
 */
package app.documents

import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsRepository {

    suspend fun getDocsForSignature(): Result<List<DocsTemplateData>>

    suspend fun signPersonalDocs(docs: List<DocsTemplateData>): Result<Unit>

}
