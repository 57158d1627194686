package app.domain.pin

import app.pin.PinCredentials
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.flow.FlowCollector

// Derives a key from the PIN with a random salt and stores both Base64-encoded.
internal suspend fun PinRepository.savePin(
    collector: FlowCollector<Result<Unit>>,
    pin: String,
) {
    // A fresh 32-byte salt on every save means the same PIN yields a different stored hash each
    // time.
    val salt = ByteArray(32).also { SecureRandom().nextBytes(it) }

    val keySpec = PinHasher.deriveKey(pin.toCharArray(), salt)

    dataSource.setPinData(
        PinCredentials(
            pinCode = Base64.getEncoder().encodeToString(keySpec.encoded),
            salt = Base64.getEncoder().encodeToString(salt),
        ),
    )

    // Success is emitted only after saveProfile returns; a throwing save propagates instead of
    // emitting.
    collector.emit(Result.success(Unit))
}
