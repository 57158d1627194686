package ru.galvofen.lifestyle.presentation.main

import app.events4.LogoutEvent
import app.events4.NeedConfirmEmailEvent
import app.events4.ResetPasswordEvent
import app.events4.ShowProfileEvent
import app.events5.AppEvent
import app.events.AppEventsSource
import kotlinx.coroutines.launch
import di.bindings.SingletonBinding
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

class MainEventHandler(private val viewModel: MainViewModel) : Function1<AppEvent, Unit> {
	
	override fun invoke(event: AppEvent) {
		// Only the first matching branch runs, and any unmatched AppEvent is ignored.
		when (event) {
			is AppEventsSource -> {
				viewModel.postEvent(MainEvent.ShowForceUpdateScreenEvent)
			}
			is SingletonBinding -> {
				viewModel.postEvent(MainEvent.ShowMaintenanceScreenEvent)
			}
			is LogoutEvent -> {
				// Logout runs in a coroutine on the view model's scope, so invoke returns before
				// it finishes.
				viewModel.scope.launch { viewModel.logout() }
			}
			is ResetPasswordEvent -> {
				viewModel.postEvent(MainEvent.PrepareMainScreen)
			}
			is ShowProfileEvent -> {
				viewModel.postEvent(MainEvent.ShowRegisterScreenEvent)
			}
			is NeedConfirmEmailEvent -> {
				// Status is always NeedConfirm here, while email and fromRegistrationFlow come
				// from the event.
				viewModel.postEvent(
					MainEvent.ShowEmailConfirmationScreenEvent(
						email = event.email,
						fromRegistrationFlow = event.fromRegistrationFlow,
						status = IsEmailConfirmedStatus.NeedConfirm
					)
				)
			}

			else -> Unit
		}
	}
}
