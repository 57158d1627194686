/*
 * Wires the help screen's rows to ProfileHelpViewModel and opens the support chat activity when
 * the view model sends ProfileHelpDefaults. Clicks only call the view model; navigation, dialogs
 * and the e-mail go through its events. The view model comes from ProfileHelpViewModelFactory,
 * built from the fragment and its arguments.
 */
package ru.galvofen.lifestyle.presentation.profile.help

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.profile.help.HiltProfileHelpFragment
import app.profile.help.ProfileHelpArgs
import app.profile.help.ProfileHelpDefaults
import app.profile.help.ProfileHelpState
import app.profile.help.ProfileHelpViewModelFactory
import app.resources3.StringIds
import com.redmadrobot.extensions.lifecycle.Event
import events5.ViewState
import im.threads.ui.activities.ChatActivity
import ru.galvofen.lifestyle.databinding.FragmentProfileHelpBinding
import state.StateHolder

/**
 * The help screen of the profile (help_graph's start). Its view model is built by the injected
 * factory from the navigation params.
 */
class ProfileHelpFragment :
    HiltProfileHelpFragment<FragmentProfileHelpBinding, ViewState, ProfileHelpViewModel>() {

    lateinit var viewModelFactory: ProfileHelpViewModel.Factory

    val sharedViewModelLazy: Lazy<ProfileHelpArgs> = navArgs()

    /**
     * Created on first access by ProfileHelpViewModelFactory from the fragment and its arguments
     * bundle. The viewModels delegate keeps one instance per fragment across configuration
     * changes.
     */
    private val viewModel: ProfileHelpViewModel by viewModels {
        ProfileHelpViewModelFactory(this, arguments, this)
    }

    override fun getStateStore(): StateHolder<ViewState>? = null

    override fun getStatefulViewModel(): ProfileHelpViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileHelpBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentProfileHelpBinding) {
        // The state is read once, at bind time. The cast assumes the current state is a
        // ProfileHelpState, and the call row's visibility is not updated after binding.
        val state = viewModel.currentState as ProfileHelpState
        // Back goes through the view model as a navigation event rather than popping the stack
        // directly.
        binding.toolbar.setNavigationOnClickListener { viewModel.postBack() }
        binding.frequentlyAskedQuestionsText.setOnClickListener { viewModel.onFaqClicked() }
        binding.chatSupportTextItem.title = StringIds.profile_help_chat_support
        binding.chatSupportTextItem.setOnClickListener { viewModel.onChatSupportClicked() }
        binding.sendEmailText.setOnClickListener { viewModel.onEmailToSupportClicked() }
        // The call row shows only when the params carry a phone.
        binding.callSupportText.isVisible = state.hasPhone
        binding.callSupportText.setOnClickListener { viewModel.onCallToSupportClicked() }
    }

    /**
     * Events other than ProfileHelpDefaults go to the base class's handler.
     */
    override fun onEvent(event: Event) {
        when (event) {
            // The support chat, as the profile opens it.
            ProfileHelpDefaults -> startActivity(Intent(requireActivity(), ChatActivity::class.java))
            else -> super.onEvent(event)
        }
    }
}
