package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

fun pelriRexFlow(
  dispatcher: DispatchHandler
) = flow {
  // Emits once; a failed Result is rethrown to the collector, never emitted.
  emit((dispatcher.standardWebSafeValue as MembershipRepositoryImpl).pelriRex().getOrThrow())
}
