package ru.galvofen.lifestyle.presentation.profile.help

import app.profile.help.ProfileHelpDefaults
import app.profile.help.ProfileHelpState
import app.profile.help.ToSupportPhoneDialogArgs
import app.routing.NavigationRouter
import events5.ViewState
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams
import ui.base.StatefulViewModel

/**
 * The help screen: frequently asked questions, the support chat, the support phone (when the
 * params carry one) and e-mail to support.
 */
class ProfileHelpViewModel(
    val params: ProfileHelpParams,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ViewState>() {

    interface Factory {
        fun create(params: ProfileHelpParams): ProfileHelpViewModel
    }

    override fun createInitialState(): ViewState = ProfileHelpState(params.supportPhone)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /** The screen opens the support chat on ProfileHelpDefaults. */
    fun onChatSupportClicked() {
        eventBus.send(ProfileHelpDefaults)
    }

    /** With no support phone in state, the click does nothing. */
    fun onCallToSupportClicked() {
        val phone = (currentState as ProfileHelpState).phone
        if (!phone.isNullOrEmpty()) {
            postNavigation(ToSupportPhoneDialogArgs(phone), false)
        }
    }

    fun onFaqClicked(title: String) {
        postWebView(FAQ_URL, title)
    }

    fun onEmailToSupportClicked(title: String) {
        postWebView(SUPPORT_URL, title)
    }

    companion object {
        const val FAQ_URL = "https://faq.example/"
        const val SUPPORT_URL = "https://support.club.example/support?ver=4"
    }
}
