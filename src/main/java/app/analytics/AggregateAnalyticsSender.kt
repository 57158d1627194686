/*
 * Fans each call out to every wrapped sender, in the order they were passed to the constructor.
 * addDestinationListener splits a NamedParams into its name, with null becoming an empty string,
 * and its params, then sends them through navigateWithMap. After each sender's resetUser or
 * initUser, the sender's class name is logged.
 */
package app.analytics

import app.common.params.NamedParams
import app.logging.Logger2
import app.routing.NavigationRouter
import kotlinx.coroutines.delay

class AggregateAnalyticsSender(private vararg val senders: NavigationRouter) : NavigationRouter {

	override suspend fun resetUser() {
		for (sender in senders) {
			sender.resetUser()
			Logger2.setTagForAll("AggregateAnalyticsSender")
			Logger2.debug("${sender::class.simpleName} reset current user")
		}

		// This runs even when no senders were passed, so resetUser always suspends for about one
		// second before it returns.
		delay(1000L)
	}

	override fun setResult(vararg params: Pair<String, Any?>) {
		for (sender in senders) {
			sender.setResult(*params)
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
		for (sender in senders) {
			sender.initUser(event, data)
			Logger2.setTagForAll("AggregateAnalyticsSender")
			Logger2.debug("${sender::class.simpleName} initialized the user with id $event")
		}
	}

	override fun navigateWithMap(
		eventName: String,
		data: Map<String, Any?>?,
	) {
		for (sender in senders) {
			sender.navigateWithMap(eventName, data)
		}
	}
}
