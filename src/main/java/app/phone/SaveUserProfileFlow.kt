package app.phone

import app.account.data.AccountRepository
import app.user.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сохраняет профиль пользователя и отправляет в поток успешный результат.
 */
public suspend fun FlowCollector<Result<Unit>>.saveUserProfileFlow(params: AccountRepository, profile: UserProfile) {
    // Success is emitted only after saveProfile returns. An exception skips the emit.
    params.saveProfile(profile)
    emit(Result.success(Unit))
}
