/*
 * Sends user identity, user properties and events to FirebaseAnalytics, and logs each step under
 * this class's tag. initUser sets the user id from event, then stores each data entry as a user
 * property. setResult stores its pairs the same way. navigateWithMap converts the map into a
 * Bundle and logs it as an event. addDestinationListener sends a NamedParams through
 * navigateWithMap, with a null name becoming an empty string.
 */
package app.analytics

import android.os.Bundle
import app.common.params.NamedParams
import app.logging.Logger2
import app.routing.NavigationRouter
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsSender(private val firebaseAnalytics: FirebaseAnalytics) : NavigationRouter {

	override suspend fun resetUser() {
		Logger2.setTagForAll("FirebaseAnalyticsSender")
		Logger2.debug("Reset user")
		firebaseAnalytics.setUserId(null)
	}

	override fun setResult(vararg params: Pair<String, Any?>) {
		Logger2.setTagForAll("FirebaseAnalyticsSender")
		Logger2.debug("Update user properties $params")
		// If a key appears more than once, mapOf keeps its last value. With no pairs, the method
		// returns before any property is set.
		val userProperties = mapOf(*params).ifEmpty { null } ?: return
		for ((key, value) in userProperties) {
			// A null value is stored as the text "null", because Kotlin's toString on null returns
			// that string.
			firebaseAnalytics.setUserProperty(key, value.toString())
		}
	}

	override fun addDestinationListener(event: NamedParams) {
		navigateWithMap(
			eventName = event.name.orEmpty(),
			data = event.params,
		)
	}

	override suspend fun initUser(
		event: String?,
		data: Map<String, Any?>?,
	) {
		Logger2.setTagForAll("FirebaseAnalyticsSender")
		Logger2.debug("Set user id: $event")
		firebaseAnalytics.setUserId(event)
		for ((key, value) in data.orEmpty()) {
			firebaseAnalytics.setUserProperty(key, value.toString())
		}
	}

	override fun navigateWithMap(
		eventName: String,
		data: Map<String, Any?>?,
	) {
		Logger2.setTagForAll("FirebaseAnalyticsSender")
		Logger2.debug(
			message = buildString {
				append("Send analytics event: $eventName")
				// Params are appended only when present, so a null or empty map logs just the
				// event name.
				if (!data.isNullOrEmpty()) {
					append(", params $data")
				}
			},
		)
		// Long and Int values are stored as longs, Double values as doubles, and anything else as
		// its toString text. For example, "n" to 3 becomes putLong("n", 3), and "f" to 1.5f
		// becomes putString("f", "1.5").
		val bundle = Bundle()
		for ((key, value) in data.orEmpty()) {
			when (value) {
				is Long -> bundle.putLong(key, value)
				is Int -> bundle.putLong(key, value.toLong())
				is Double -> bundle.putDouble(key, value)
				else -> bundle.putString(key, value.toString())
			}
		}

		firebaseAnalytics.logEvent(eventName, bundle)
	}
}
