/*
 * Fetches personal documents awaiting signature and sends signed ones back through QuaroLioApi,
 * converting between API shapes and DocsTemplateData with LazyFactory.
 */
package app.paperless.data

import app.documents.DocsRepository
import quarolio.api.QuaroLioApi
import requests.LazyFactory
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

internal class QuaroLioRepositoryImpl(
    private val quaroLioApi: QuaroLioApi
) : DocsRepository {

    /**
     * runCatching turns any exception from the network call or the conversion into a failed Result
     * instead of throwing.
     */
    override suspend fun getDocsForSignature(): Result<List<DocsTemplateData>> = runCatching {
        LazyFactory.toDocsTemplates(quaroLioApi.fetchPersonalDocsForSignature())
    }

    /**
     * The request body is built inside runCatching, so a conversion failure is also returned as a
     * failure.
     */
    override suspend fun signPersonalDocs(docs: List<DocsTemplateData>): Result<Unit> = runCatching {
        val request = LazyFactory.toSignDocsRequestBody(docs)
        quaroLioApi.signPersonalDocs(request)
    }
}
