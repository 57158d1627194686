/*
 * Emits Unit once signDocument succeeds, or throws the failure to the collector.
 */
package membership.flows

import kotlinx.coroutines.flow.flow

fun signDocumentFlow(
  dispatcher: MembershipRepository,
  code: String
) = flow {
  dispatcher.signDocument(code).getOrThrow()
  emit(Unit)
}
