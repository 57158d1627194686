package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

fun signDocumentFlow(
  dispatcher: DispatchHandler,
  code: String
) = flow {
  (dispatcher.standardWebSafeValue as MembershipRepositoryImpl).signDocument(code).getOrThrow()
  // Unit is emitted only after signing succeeds; a failure throws before it.
  emit(Unit)
}
