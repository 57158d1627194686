/*
 * Displays fixed texts confirming the profile deletion, and either exit simply pops the screen.
 */
package ru.galvofen.lifestyle.presentation.profile.deletionconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources3.StringIds
import app.routing.NavigationRouter
import events5.ViewState
import profile.hilt.HiltProfileDeletionConfirmationFragment
import ru.galvofen.lifestyle.databinding.FragmentProfileDeletionConfirmationBinding
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Shown after the profile deletion request (basic data's toDeletionConfirmationFragment). It has no
 * view model: it shows fixed texts, and both the toolbar's back and the action button go back.
 */
class ProfileDeletionConfirmationFragment :
    HiltProfileDeletionConfirmationFragment<FragmentProfileDeletionConfirmationBinding, ViewState, StatefulViewModel<ViewState>>() {

    lateinit var analyticsSender: NavigationRouter

    /**
     * Both overrides return null. The ViewState and StatefulViewModel type arguments only fill the
     * base class's generic signature.
     */
    override fun getStateStore(): StateHolder<ViewState>? = null

    override fun getStatefulViewModel(): StatefulViewModel<ViewState>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileDeletionConfirmationBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentProfileDeletionConfirmationBinding) {
        // All three texts are fixed string resources; nothing here depends on state.
        binding.toolbar.setTitle(StringIds.profile_deletion_confirmation_header)
        binding.titleText.setText(StringIds.profile_deletion_confirmation_title)
        binding.descriptionText.setText(StringIds.profile_deletion_confirmation_description)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The action button does the same as the toolbar's back: it pops this screen off the
        // stack.
        binding.actionButton.setOnClickListener { findNavController().popBackStack() }
    }
}
