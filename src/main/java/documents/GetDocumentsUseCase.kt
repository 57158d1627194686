package documents

import documents.data.DocumentsApi
import documents2.DocumentData
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's signed documents (GET profile/docs), each as the documents screen lists it: title as
 * the name, the creation and signing dates as the server sends them, and the link.
 */
class GetDocumentsUseCase(private val api: DocumentsApi) : FlowUseCase<Unit, List<DocumentData>> {

    override fun buildFlow(input: Unit): Flow<Result<List<DocumentData>>> = flow {
        emit(Result.success(api.getDocuments().documents.map { dto ->
            DocumentData(
                documentName = dto.title.orEmpty(),
                creationDate = dto.creationDate.orEmpty(),
                signDate = dto.signDate.orEmpty(),
                documentLink = dto.url.orEmpty(),
            )
        }))
    }
}
