package documents

import documents.data.DocumentsApi
import documents2.ChainDocsData
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsRequestBody

/**
 * Posts the action on a chain's common documents (POST chaindocs: "read" when the documents screen
 * opens) and emits the chain's documents: the id as the document type, and whether the user has
 * read it.
 */
class GetChainDocsUseCase(private val api: DocumentsApi) : FlowUseCase<PostChainDocsParams, List<ChainDocsData>> {

    override fun buildFlow(input: PostChainDocsParams): Flow<Result<List<ChainDocsData>>> = flow {
        emit(Result.success(api.postChainDocs(ChainDocsRequestBody(input.action, input.code)).map { dto ->
            ChainDocsData(url = dto.url, doctype = dto.id, title = dto.title, read = dto.read)
        }))
    }
}
