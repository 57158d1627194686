/*
 * Each collection fetches membership details for the input, unwraps them with getOrThrow and emits
 * them once.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class GetMembershipDetailsFlow/*GetMembershipDetailsFlow*/
    (private val source: MembershipRepository, private val input: String)
{
    operator fun invoke() = flow {
        source
            .getMembershipDetails(input).getOrThrow().let { emit(it) }
    }
}
