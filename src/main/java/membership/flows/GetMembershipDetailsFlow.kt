package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class GetMembershipDetailsFlow/*GetMembershipDetailsFlow*/
    (private val source: DispatchHandler, private val input: String)
{
    // Cold flow: the repository is called on each collect, and failures are rethrown.
    operator fun invoke() = flow {
        (this@GetMembershipDetailsFlow.source.getApi() as MembershipRepositoryImpl)
            .getMembershipDetails(input).getOrThrow().let { emit(it) }
    }
}
