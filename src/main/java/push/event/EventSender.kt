/*
 * Sends a click-action event for a push message: it reads the device address from the encrypted
 * store, builds a PushActionDto and posts it through PushActionApi, reporting the outcome as a
 * Result.
 */
package push.event

import com.elvevan.android.push_lite.repo.push.local.deviceAddress
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_x.notification.action.call.PushActionDto
import push.xstore.EncryptedSubscriberStore
import kotlin.coroutines.cancellation.CancellationException

class EventSender(
    private val deviceInfoProvider: EncryptedSubscriberStore,
    private val pushActionApi: PushActionApi
) {

    suspend fun sendClickActionEvent(
        serverMessageId: String,
        action: String,
        actionData: String
    ): Result<Unit> {
        val deviceAddress = deviceInfoProvider.preferenceStore.deviceAddress
        // Without a stored device address, no request is made and the caller gets a Fail wrapping
        // an IllegalArgumentException.
        if (deviceAddress == null) {
            return Result.Fail(IllegalArgumentException("DeviceAddress must not be null for send click"))
        } else {
            val pushActionDto = PushActionDto(
                action = action,
                deviceAddress = deviceAddress,
                serverMessageId = serverMessageId,
                actionTitle = actionData
            )
            // Exceptions from the call, other than cancellation, become Result.Fail, so callers only need to check the
            // Result.
            return try {
                pushActionApi.pushAction(pushActionDto)
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation propagating instead of letting the
                // general catch below turn it into a Fail.
                throw e
            } catch (e: Exception) {
                Result.Fail(e)
            }
        }

    }
}
