/*
 * Each collection fetches the price list, unwraps it with getOrThrow and emits it once.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class GetMembershipPriceListFlow/*GetMembershipPriceListFlow*/
    (private val source : MembershipRepository)
{
    operator fun invoke() = flow {
        source.getMembershipPriceList().getOrThrow().let { emit(it) }
    }
}
