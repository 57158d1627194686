package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class GetMembershipPriceFlow/*GetMembershipPriceFlow*/
    (private val source : DispatchHandler, private val input: String)
{
    // Emits one price for the input; a failure is rethrown on collect.
    operator fun invoke() = flow {
        (source.getApi() as MembershipRepositoryImpl).getMembershipPrice(input).getOrThrow().let { emit(it) }
    }
}
