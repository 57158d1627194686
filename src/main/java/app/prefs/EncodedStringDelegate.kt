/*
 * Stores a nullable string property in SharedPreferences as Base64 text of its UTF-8 bytes, under
 * a key that keyFunction derives from the property; getValue reverses setValue's encoding.
 */
package app.prefs

import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.Charset
import kotlin.reflect.KProperty

class EncodedStringDelegate(
    val prefs: SharedPreferences,
    val keyFunction: (KProperty<*>) -> String,
    val defaultValue: String?
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // The default passes through the same decoding, so it comes back unchanged only when
        // decoding throws.
        return prefs.getString(keyFunction(property), defaultValue)?.let {
            try {
                String(Base64.decode(it, Base64.DEFAULT), Charset.forName(Charsets.UTF_8.name()))
            } catch (ex: IllegalArgumentException) {
                // Not valid Base64: hand back the stored text unchanged
                it
            }
        }
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // A null value is passed to putString, which clears the stored entry; apply() writes
        // asynchronously.
        prefs.edit().putString(
            keyFunction(
                property
            ),
            value?.toByteArray(Charset.forName(Charsets.UTF_8.name()))?.let {
                Base64.encodeToString(it, Base64.DEFAULT)
            }
        ).apply()
    }
}
