package app.auth.sms

import documents.PostChainDocsParams
import documents.data.DocumentsApi
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsRequestBody

/**
 * Tells the backend which chain's documents the signed-in user takes (POST chaindocs) and emits the
 * chain documents it answers with.
 */
class PostChainDocsUseCase(private val api: DocumentsApi) : FlowUseCase<PostChainDocsParams, List<*>> {

    override fun buildFlow(input: PostChainDocsParams): Flow<Result<List<*>>> = flow {
        emit(Result.success(api.postChainDocs(ChainDocsRequestBody(input.action, input.code))))
    }
}
