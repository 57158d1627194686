package app.domain.pin

import app.auth.AuthDataSource
import java.util.Base64
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CheckIsPinValidExecution(
    private val pinStorage: AuthDataSource,
    private val pin: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        // Takes only the first value, so this is a one-off check, not an observation.
        val pinData = pinStorage.getPinData().first()
        // The PIN is valid when the key derived from it with the stored salt matches the stored hash
        val isValid = if (pinData != null && pinData.pinCode.isNotEmpty() && pinData.salt.isNotEmpty()) {
            // Invalid Base64 here throws instead of emitting false.
            val salt = Base64.getDecoder().decode(pinData.salt)
            val expectedHash = Base64.getDecoder().decode(pinData.pinCode)
            val hash = PinHasher.deriveKey(pin.toCharArray(), salt).encoded
            expectedHash.contentEquals(hash)
        } else {
            // No stored record, or an empty hash or salt, counts as an invalid PIN.
            false
        }
        collector.emit(Result.success(isValid))
    }
}
