package prefs

import android.content.SharedPreferences
import com.elvevan.android.push_x.auth.SubscriberIdType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A nullable String stored in [preferences] under the key that [key] gives; writing null removes it.
 */
fun stringPreference(preferences: SharedPreferences, key: () -> String): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            preferences.getString(key(), null)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            preferences.edit().apply { if (value == null) remove(key()) else putString(key(), value) }.apply()
        }
    }

/**
 * A subscriber id type stored by its type name (read back through [SubscriberIdType.Resolver]);
 * writing null removes it.
 */
fun enumPreference(preferences: SharedPreferences, key: () -> String): ReadWriteProperty<Any, SubscriberIdType?> =
    object : ReadWriteProperty<Any, SubscriberIdType?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): SubscriberIdType? =
            preferences.getString(key(), null)?.let { SubscriberIdType.Resolver.fromTypeName(it) }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SubscriberIdType?) {
            preferences.edit().apply { if (value == null) remove(key()) else putString(key(), value.typeName) }.apply()
        }
    }
