package membership.flows

import app.club.DispatchHandler
import kotlinx.coroutines.flow.flow
import membership.impl.data.MembershipRepositoryImpl

fun sharePromocodeFlow(
  dispatcher: DispatchHandler,
  promocodeId: String,
  promocode: String,
  comment: String,
  guestName: String,
  guestPhone: String,
  standardWebSafeValue: Boolean
) = flow {
  // Throws ClassCastException unless the handler holds a MembershipRepositoryImpl; a failed Result
  // is rethrown to the collector.
  emit((dispatcher.standardWebSafeValue as MembershipRepositoryImpl).sharePromocodeWithFriend(
                promocodeId,
                promocode,
                comment,
                guestName,
                guestPhone,
                standardWebSafeValue
              ).getOrThrow()
  )
}
