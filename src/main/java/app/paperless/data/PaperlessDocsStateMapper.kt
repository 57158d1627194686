/*
 * Turns the result of loading documents for signature, plus a partner-documents flag, into a
 * single DocsStatus.
 */
package app.paperless.data

import app.documents.DocsStatus
import app.documents.DocsStatusChecker
import app.error.IoFailureException
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

class PaperlessDocsStateMapper : DocsStatusChecker {
    override fun checkStatus(result: Result<List<DocsTemplateData>>, hasPartnerDocs: Boolean): DocsStatus {
        // getOrNull is null on failure, so both a failure and an empty list leave this false.
        val hasDocuments = result.getOrNull()?.isNotEmpty() == true
        val isError = result.isFailure
        // Order matters: a failure wins even when hasPartnerDocs is true, and partner documents
        // count even if the loaded list is empty.
        return when {
            isError -> {
                val ex = result.exceptionOrNull()
                // Only IoFailureException maps to NoInternet; any other exception becomes the
                // generic Error.
                if (ex is IoFailureException) DocsStatus.NoInternet
                else DocsStatus.Error
            }
            hasPartnerDocs -> DocsStatus.HasDocuments
            hasDocuments -> DocsStatus.HasDocuments
            else -> DocsStatus.NoSignatureRequired
        }
    }
}
