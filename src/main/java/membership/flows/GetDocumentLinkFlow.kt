package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class GetDocumentLinkFlow/*GetDocumentLinkFlow*/
    (private val source: DispatchHandler, private val input: String)
{
    // Emits one value or rethrows the failure; the cast must hold.
    operator fun invoke() = flow {
        (source.getApi() as MembershipRepositoryImpl).getDocumentLink(input).getOrThrow().let { emit(it) }
    }
}
