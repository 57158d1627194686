/*
 * Derives a key from PIN characters and a salt with PBKDF2 and HMAC-SHA256. The SecretKeyFactory
 * is built on first use and then reused for every derivation.
 */
package app.domain.pin

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

internal object PinHasher {
    /**
     * The default lazy mode synchronizes initialization, so concurrent first calls share one
     * factory.
     */
    private val secretKeyFactoryLazy = lazy<SecretKeyFactory>(SecretKeyFactoryProvider)

    // PBKDF2 with 10000 iterations and a 256-bit key
    fun deriveKey(chars: CharArray, salt: ByteArray): SecretKey {
        // A key length of 256 bits gives 32 bytes of encoded output.
        val spec = PBEKeySpec(chars, salt, 10000, 256)
        return secretKeyFactoryLazy.value.generateSecret(spec)
    }

    private object SecretKeyFactoryProvider : () -> SecretKeyFactory {
        override fun invoke(): SecretKeyFactory {
            // Throws NoSuchAlgorithmException if no provider supports the algorithm; lazy does not
            // cache the failure, so the next call tries again.
            return SecretKeyFactory.getInstance("PBKDF2withHmacSHA256")
        }
    }
}
