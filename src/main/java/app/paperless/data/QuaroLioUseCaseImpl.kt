/*
 * Exposes the repository's document loading and signing to callers, passing loading straight
 * through and wrapping signing in a flow.
 */
package app.paperless.data

import app.documents.DocsRepository
import app.documents.DocsTemplateSource
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

class QuaroLioUseCaseImpl(
    private val repository: DocsRepository
) : DocsTemplateSource {
    override suspend fun getTemplates(): Result<List<DocsTemplateData>> = repository.getDocsForSignature()
    /**
     * A cold flow: signing runs only when collected, getOrThrow rethrows a failure into the flow,
     * and one Unit is emitted only on success.
     */
    override fun signPersonalDocs(docs: List<DocsTemplateData>) = flow {
        repository.signPersonalDocs(docs).getOrThrow()
        emit(Unit)
    }
}
