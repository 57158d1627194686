/*
 * Sends analytics to the AppMetrica SDK. initUser sets the profile ID from event, and resetUser
 * clears it by passing null. Events go to reportEvent together with their map, and setResult does
 * nothing.
 */
package app.analytics

import app.common.params.NamedParams
import app.routing.NavigationRouter
import io.appmetrica.analytics.AppMetrica

class AppMetricaSender : NavigationRouter {

	override suspend fun resetUser() {
		AppMetrica.setUserProfileID(null)
	}

	override fun setResult(vararg params: Pair<String, Any?>) {
		return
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
		AppMetrica.setUserProfileID(event)
	}

	override fun navigateWithMap(
		eventName: String,
		data: Map<String, Any?>?,
	) {
		AppMetrica.reportEvent(eventName, data)
	}
}
