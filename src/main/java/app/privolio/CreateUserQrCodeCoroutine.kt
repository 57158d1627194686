package app.privolio

import app.domain.user.GetUserParam
import app.user.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

// A loaded user without a barcode is fetched again; any other result is passed on unchanged.
internal suspend fun PrivoLioViewModel.createUserQrCode(result: Result<UserProfile>): Flow<Result<UserProfile>> {
    if (result.isSuccess) {
        // An empty barcode is treated the same as a missing one.
        val barcode = result.getOrNull()?.barcode?.takeIf { it.isNotEmpty() }
        if (barcode == null) {
            // The user is loaded again on the IO dispatcher.
            return qrRepository(GetUserParam(true)).flowOn(Dispatchers.IO)
        }
    }
    // Failures and users with a barcode pass through unchanged.
    return flowOf(result)
}
