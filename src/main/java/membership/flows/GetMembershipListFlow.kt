/*
 * Each collection fetches the membership list, unwraps it with getOrThrow and emits it.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

class GetMembershipListFlow/*GetMembershipListFlow*/
    (private val source: MembershipRepository)
{
    operator fun invoke() = flow {
        source.getMembershipList().getOrThrow().let { emit(it) }
    }
}
