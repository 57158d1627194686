package requests

import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.DocTemplateDto
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.DocsForSignatureDto
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.PaperlessTemplateDto
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.SignDocsRequestBody

/**
 * The paperless documents' bodies: the backend's templates as domain models and back.
 */
object LazyFactory {
    /** The templates to sign; missing templates give an empty list, missing fields empty strings. */
    fun toDocsTemplates(dto: DocsForSignatureDto): List<DocsTemplateData> =
        dto.templates?.map {
            DocsTemplateData(
                name = it.template?.name ?: "",
                url = it.url ?: "",
                code = it.template?.code ?: "",
                cardUid = it.cardUid ?: ""
            )
        } ?: emptyList()

    /** The documents to sign, sent back as the templates they came from. */
    fun toSignDocsRequestBody(docs: List<DocsTemplateData>): SignDocsRequestBody =
        SignDocsRequestBody(
            templates = docs.map {
                PaperlessTemplateDto(url = it.url, template = DocTemplateDto(name = it.name, code = it.code), cardUid = it.cardUid)
            }
        )
}
