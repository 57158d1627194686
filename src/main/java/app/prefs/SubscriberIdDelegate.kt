/*
 * Persists a SubscriberIdType property in SharedPreferences as Base64 of its typeName's UTF-8
 * bytes, keyed per property by keyFunction. Reading decodes the stored text and resolves it
 * through SubscriberIdType.Resolver.fromTypeName, and writing null clears the entry.
 */
package app.prefs

import android.content.SharedPreferences
import android.util.Base64
import com.elvevan.android.push_x.auth.SubscriberIdType
import java.nio.charset.Charset
import kotlin.reflect.KProperty

class SubscriberIdDelegate(
    val prefs: SharedPreferences,
    val keyFunction: (KProperty<*>) -> String,
    val defaultValue: String?
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): SubscriberIdType? {
        // Both the stored text and defaultValue are decoded before resolving, so a default must
        // also be in encoded form.
        return prefs.getString(keyFunction(property), defaultValue)?.let {
            SubscriberIdType.Resolver.fromTypeName(
                try {
                    String(
                        Base64.decode(it, Base64.DEFAULT),
                        Charset.forName(Charsets.UTF_8.name())
                    )
                } catch (ex: IllegalArgumentException) {
                    // Not valid Base64: fall back to the unknown type
                    "UnknownUserIdType"
                }
            )
        }
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: SubscriberIdType?) {
        prefs.edit().putString(
            keyFunction(property),
            value?.typeName?.toByteArray(Charset.forName(Charsets.UTF_8.name()))?.let {
                Base64.encodeToString(it, Base64.DEFAULT)
            }
        ).apply()
    }
}
