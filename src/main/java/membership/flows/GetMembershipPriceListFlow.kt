package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class GetMembershipPriceListFlow/*GetMembershipPriceListFlow*/
    (private val source : DispatchHandler)
{
    // Emits the price list once; getOrThrow turns a failure into an exception.
    operator fun invoke() = flow {
        (source.getApi() as MembershipRepositoryImpl).getMembershipPriceList().getOrThrow().let { emit(it) }
    }
}
