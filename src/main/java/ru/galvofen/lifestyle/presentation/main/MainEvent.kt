package ru.galvofen.lifestyle.presentation.main

import app.appmain.InAppUpdateInfo
import events.UiEvent
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

/**
 * Every screen event from the main flow has this base type. Payload-free events are data objects,
 * so two posts of the same event compare equal.
 */
internal sealed class MainEvent : UiEvent {

    data object ShowForceUpdateScreenEvent : MainEvent()

    data object ShowMaintenanceScreenEvent : MainEvent()

    data object PrepareMainScreen : MainEvent()

    data object ShowMain: MainEvent()

    data object ShowRegisterScreenEvent: MainEvent()

    /**
     * When posted by MainEventHandler, status is always NeedConfirm.
     */
    data class ShowEmailConfirmationScreenEvent(
        val email: String,
        val fromRegistrationFlow: Boolean,
        val status: IsEmailConfirmedStatus
    ): MainEvent()

    data object SessionErrorEvent: MainEvent()

    data object UserProfileErrorEvent: MainEvent()

    data class InAppUpdateEvent(val info: InAppUpdateInfo): MainEvent()

    data class ShowQuaroLio(
        val documents: List<DocsTemplateData>
    ) : MainEvent()

    data object ErrorQuaroLio : MainEvent()

    data object NoInternetQuaroLio : MainEvent()

}
