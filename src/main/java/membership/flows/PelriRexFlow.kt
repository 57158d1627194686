/*
 * A cold flow that emits pelriRex's value, or throws its failure to the collector.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

fun pelriRexFlow(
  dispatcher: MembershipRepository
) = flow {
  emit(dispatcher.pelriRex().getOrThrow())
}
