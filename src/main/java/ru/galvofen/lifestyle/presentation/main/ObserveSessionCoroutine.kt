/*
 * Mirrors the session results from the navigator flow into view model state; a failed result posts
 * SessionErrorEvent and keeps the previous session.
 */
package ru.galvofen.lifestyle.presentation.main

class ObserveSessionCoroutine(private val viewModel: MainViewModel) {
	
	suspend operator fun invoke() = viewModel.navigator.invoke(Unit)
		.collect {
			if (it.isSuccess) {
				val session = it.getOrNull()
				viewModel.updateState {
					copy(session = session)
				}
			}
			if (it.exceptionOrNull() != null) {
				// show error
				viewModel.events.post(MainEvent.SessionErrorEvent)
			}
		}
}
