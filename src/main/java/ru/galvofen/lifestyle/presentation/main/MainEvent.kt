/*
 * Defines the closed set of one-shot UI events that the main screen's view model posts, from
 * screen switches to errors and data carriers. Because the class is sealed, a when over MainEvent
 * can be exhaustive, so adding a subclass makes every such when handle it.
 */
package ru.galvofen.lifestyle.presentation.main

import app.appmain.InAppUpdateInfo
import events.UiEvent
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

internal sealed class MainEvent : UiEvent {

    data object ShowForceUpdateScreenEvent : MainEvent()

    data object ShowMaintenanceScreenEvent : MainEvent()

    data object PrepareMainScreenEvent : MainEvent()

    data object ShowMainEvent: MainEvent()

    data object ShowRegisterScreenEvent: MainEvent()

    /**
     * The poster supplies the status; MainEventHandler always sets NeedConfirm.
     */
    data class ShowEmailConfirmationScreenEvent(
        val email: String,
        val fromRegistrationFlow: Boolean,
        val status: IsEmailConfirmedStatus
    ): MainEvent()

    data object SessionErrorEvent: MainEvent()

    data object ShowPinScreenEvent: MainEvent()

    /**
     * Either field may be null, so consumers must handle each missing value on its own.
     */
    data class ShowContentEvent(val emailEvent: MainEvent?, val documentsEvent: MainEvent?): MainEvent()

    data object UserProfileErrorEvent: MainEvent()

    data class InAppUpdateEvent(val info: InAppUpdateInfo): MainEvent()

    data class ShowQuaroLioEvent(
        val documents: List<DocsTemplateData>
    ) : MainEvent()

    data object ErrorQuaroLioEvent : MainEvent()

    data object NoInternetQuaroLioEvent : MainEvent()

}
