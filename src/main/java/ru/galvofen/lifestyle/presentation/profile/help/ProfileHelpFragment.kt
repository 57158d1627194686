package ru.galvofen.lifestyle.presentation.profile.help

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

    private val viewModel: ProfileHelpViewModel by viewModels {
        ProfileHelpViewModelFactory(this, arguments, this)
    }

    override fun getStateStore(): StateHolder<ViewState>? = null

    override fun getStatefulViewModel(): ProfileHelpViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileHelpBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentProfileHelpBinding) {
        val state = viewModel.currentState as ProfileHelpState
        binding.toolbar.setNavigationOnClickListener { viewModel.postBack() }
        binding.frequentlyAskedQuestionsText.setOnClickListener {
            viewModel.onFaqClicked(getString(StringIds.profile_help_faq_title))
        }
        binding.chatSupportTextItem.setOnClickListener { viewModel.onChatSupportClicked() }
        binding.sendEmailText.setOnClickListener {
            viewModel.onEmailToSupportClicked(getString(StringIds.profile_help_send_email_title))
        }
        // The call row shows only when the params carry a phone.
        binding.callSupportText.isVisible = state.hasPhone
        binding.callSupportText.setOnClickListener { viewModel.onCallToSupportClicked() }
    }

    override fun onEvent(event: Event) {
        when (event) {
            ProfileHelpDefaults -> viewModel.postWebView(
                ProfileHelpViewModel.SUPPORT_URL,
                getString(StringIds.profile_help_chat_support)
            )
            else -> super.onEvent(event)
        }
    }
}
