package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class GetMembershipListFlow/*GetMembershipListFlow*/
    (private val source: DispatchHandler)
{
    // Emits the list once; a failure is thrown, not emitted.
    operator fun invoke() = flow {
        (source.getApi() as MembershipRepositoryImpl).getMembershipList().getOrThrow().let { emit(it) }
    }
}
