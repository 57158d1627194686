/*
 * Starts a biometric prompt bound to an AES cipher from the Android keystore. It generates a key
 * under a fixed alias and loads that key back to set up an encrypting cipher. It then wraps the
 * cipher for the prompt, checks the allowed authenticators, and only then shows the prompt.
 */
package ui.helpers

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import r.c_2
import r.q_2

object BiometricCryptoUtils {
    fun authenticateWithBiometricCrypto(biometricPrompt: q_2, promptInfo: q_2.d_2) {
        // The key can only be used after the user authenticates, and it becomes invalid once new
        // biometrics are enrolled.
        val keyGenParams = KeyGenParameterSpec.Builder(
            "KEY_FINGERPRINT",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()

        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
            init(keyGenParams)
            this
        }.apply { generateKey() }

        // Key generation above must run first, because this step reads the key by the same alias
        // and the SecretKey cast fails if it is missing.
        val cryptoObject = Cipher.getInstance("AES/CBC/PKCS7Padding").run {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            init(Cipher.ENCRYPT_MODE, keyStore.getKey("KEY_FINGERPRINT", null) as SecretKey)
            q_2.c_2(this)
        }

        // Both require checks below throw IllegalArgumentException, so the prompt is shown only
        // when both pass.
        val allowedAuthenticators = c_2.a(promptInfo, cryptoObject)
        // All bits of the weak biometric authenticator are set
        require((allowedAuthenticators and 0xff) != 255) {
            "Crypto-based authentication is not supported for Class 2 (Weak) biometrics."
        }
        require(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !c_2.b(allowedAuthenticators)) {
            "Crypto-based authentication is not supported for device credential prior to API 30."
        }
        biometricPrompt.a(promptInfo, cryptoObject)
    }
}
