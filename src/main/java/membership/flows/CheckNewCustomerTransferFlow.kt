package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

class CheckNewCustomerTransferFlow/*CheckNewCustomerTransferFlow*/
    (private val source: DispatchHandler, private val input: String)
{
    // Emits one value; a failed Result is rethrown to the collector.
    operator fun invoke() = flow {
        (source.getApi() as MembershipRepositoryImpl).checkNewCustomerTransfer(input).getOrThrow().let { emit(it) }
    }
}
