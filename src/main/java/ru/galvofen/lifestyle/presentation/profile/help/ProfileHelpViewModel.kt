package ru.galvofen.lifestyle.presentation.profile.help

import androidx.lifecycle.viewModelScope
import app.profile.help.ProfileHelpDefaults
import app.profile.help.ProfileHelpState
import app.profile.help.ToSupportPhoneDialogArgs
import app.profile.help.emailToSupportCoroutine
import app.resources3.StringIds
import app.resources8.ResourceStrings
import app.routing.NavigationRouter
import clubdata.ClubRemoteSource
import events5.ViewState
import kotlinx.coroutines.launch
import peltador.EmailToSupport
import peltador.OpenFaq
import peltador.OpenSupportChat
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams
import ui.base.StatefulViewModel

/**
 * The help screen: frequently asked questions, the support chat, the support phone (when the
 * params carry one) and e-mail to support.
 */
class ProfileHelpViewModel(
    val params: ProfileHelpParams,
    private val analyticsSender: NavigationRouter,
    val userProfileManager: ClubRemoteSource,
    val resProvider: ResourceStrings,
) : StatefulViewModel<ViewState>() {

    /** The support page's address; emailToSupportCoroutine appends the user's uid. */
    val supportUrl = "https://support.club.example/support?ver=4&customer="

    interface Factory {
        fun create(params: ProfileHelpParams): ProfileHelpViewModel
    }

    override fun createInitialState(): ViewState = ProfileHelpState(params.supportPhone)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /** The screen opens the support chat on ProfileHelpDefaults. */
    fun onChatSupportClicked() {
        analytics.track(OpenSupportChat)
        eventBus.send(ProfileHelpDefaults)
    }

    /** With no support phone in state, the click does nothing. */
    fun onCallToSupportClicked() {
        val phone = (currentState as ProfileHelpState).phone
        if (!phone.isNullOrEmpty()) {
            postNavigation(ToSupportPhoneDialogArgs(phone), false)
        }
    }

    fun onFaqClicked() {
        analytics.track(OpenFaq)
        showDialog("https://faq.example/", resProvider.getString(StringIds.profile_help_faq_title), true, false)
    }

    fun onEmailToSupportClicked() {
        analytics.track(EmailToSupport)
        viewModelScope.launch { emailToSupportCoroutine(this@ProfileHelpViewModel) }
    }
}
