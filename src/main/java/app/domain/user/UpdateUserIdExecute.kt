/*
 * Reads the active profile from AccountRepository and passes its uid to NavigationRouter twice.
 * The first is a suspending call with phone and user id pairs, and the second is an UserIdUpdated
 * call with the user id. Success is emitted only after both calls return.
 */
package app.domain.user

import app.account.data.AccountRepository
import app.flags.FlagCache
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUserIdExecute(
    private val flags: FlagCache,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val activeProfile = (flags.first as AccountRepository).getActiveProfile()
        val router = flags.second as NavigationRouter
        val userId = activeProfile.uid

        router.navigateSuspending(
            userId,
            arrayOf(
                "phone_number" to activeProfile.phone,
                "user_id" to userId
            )
        )
        router.navigate(
            "UserIdUpdated",
            arrayOf("user_id" to userId)
        )

        collector.emit(Result.success(Unit))
    }
}
