/*
 * Mirrors each user-profile emission into view model state; a failed emission posts
 * UserProfileErrorEvent and leaves the stored profile unchanged.
 */
package ru.galvofen.lifestyle.presentation.main

import app.domain.user.GetUserParam

class ObserveUserProfileCoroutine(private val viewModel: MainViewModel) {
	
	suspend operator fun invoke() = viewModel.userSession.invoke(GetUserParam(false))
		.collect {
			if (it.isSuccess) {
				val userProfile = it.getOrNull()
				viewModel.updateState {
					copy(userProfile = userProfile)
				}
			}
			if (it.exceptionOrNull() != null) {
				// show error
				viewModel.events.post(MainEvent.UserProfileErrorEvent)
			}
		}
}
