/*
 * Each collection fetches the price for the input, unwraps it with getOrThrow and emits it.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class GetMembershipPriceFlow/*GetMembershipPriceFlow*/
    (private val source : MembershipRepository, private val input: String)
{
    operator fun invoke() = flow {
        source.getMembershipPrice(input).getOrThrow().let { emit(it) }
    }
}
