/*
 * Each collection passes the input to the repository's transfer check and emits the
 * getOrThrow-unwrapped result once.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class CheckNewCustomerTransferFlow/*CheckNewCustomerTransferFlow*/
    (private val source: MembershipRepository, private val input: String)
{
    operator fun invoke() = flow {
        source.checkNewCustomerTransfer(input).getOrThrow().let { emit(it) }
    }
}
