package ru.galvofen.lifestyle.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckMandatoryPersonalDataCoroutine(
	private val viewModel: MainViewModel
) {
	suspend operator fun CoroutineScope.invoke() {
		// Documents load in parallel and are only awaited when no other event was resolved
		val quaroLioEvent = async {
			viewModel.loadQuaroLio()
		}
		// The email banner takes priority. If it resolves an event, the documents result is never
		// awaited, though that load still runs in the caller's scope.
		val navigationEvent: MainEvent? = viewModel.resolveEmailBanner()
			?: quaroLioEvent.await()
		// ShowMain is posted only when neither source produced an event.
		when {
			navigationEvent != null ->
				viewModel.postEvent(navigationEvent)
			else ->
				viewModel.postEvent(MainEvent.ShowMain)
		}
	}
	
}
