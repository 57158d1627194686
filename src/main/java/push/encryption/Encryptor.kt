package push.encryption

import android.util.Base64
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts subscriber values for the push server with the device public key that the server
 * returned at device registration (Base64 X.509 RSA key). The result is Base64 without line breaks.
 * A null value or key gives null; a failure is reported to [eventManager] and also gives null.
 */
class Encryptor(private val eventManager: EventManager) {

    fun encrypt(value: String?, publicKey: String?): String? {
        if (value == null || publicKey == null) return null
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            eventManager.transferExceptionEvent(ExceptionEvent(e).apply {
                mechanism = Mechanism(
                    handled = true,
                    type = "encrypt",
                    data = mapOf("class" to Encryptor::class.java.name, "function" to "encrypt")
                )
            })
            null
        }
    }
}
