/*
 * Implements the template use case over a DocsRepository; process never calls the repository and
 * returns null for any input.
 */
package app.documents

import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

class DocsTemplateUseCaseImpl(
    private val repository: DocsRepository,
) : DocsTemplateUseCase {

    override suspend fun process(input: Boolean): DocsTemplateData? {
        return null
    }

}
