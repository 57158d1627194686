/*
 * Forwards each in-app update info to the view model's event stream as an InAppUpdateEvent.
 */
package ru.galvofen.lifestyle.presentation.main

import app.appmain.InAppUpdateInfo

class InAppUpdateInfoHandler(
	private val viewModel: MainViewModel
) : Function1<InAppUpdateInfo, Unit> {
	
	override fun invoke(info: InAppUpdateInfo) {
		viewModel.events.post(MainEvent.InAppUpdateEvent(info))
	}
}
