/*
 * Shows a static onboarding page of three tips, each given a text, an icon and a title. The
 * toolbar's navigation and the OK button both leave through the activity's back press. The screen
 * has no view model or state holder, so bindContent and onEvent carry all its behaviour. The
 * status bar takes a fixed tint while the view exists and is set back to white when the view is
 * destroyed.
 */
package ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding.InBodyOnboardingBaseFragment as MembershipClubTypeViewHolder
import dialogs.handleDefaultEvent as defaultHandleUiEvent
import events.UiEvent
import state.StateHolder
import app.resources3.DrawableIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.FragmentInbodyOnboardingBinding
import events5.ViewState
import ui.base.StatefulViewModel

/**
 * The base class appears here under the import alias MembershipClubTypeViewHolder, which stands
 * for InBodyOnboardingBaseFragment.
 */
internal class InBodyOnboardingFragment(
) : MembershipClubTypeViewHolder<FragmentInbodyOnboardingBinding, StatefulViewModel<ViewState>>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInbodyOnboardingBinding.inflate(inflater, container, false)

    override fun createStateHolder(): StateHolder<ViewState>? = null

    override fun createViewModel(): StatefulViewModel<ViewState>? = null

    override fun bindContent(binding: FragmentInbodyOnboardingBinding) = binding.run {
        generateIdTip.setIconAndText(StringIds.inbody_onboarding_follow_tip_1, DrawableIds.ic_pulse)
        generateIdTip.setTitle(StringIds.inbody_onboarding_follow_tip_title_1)
        enterIdTip.setIconAndText(StringIds.inbody_onboarding_follow_tip_2, DrawableIds.ic_inbody_smile)
        enterIdTip.setTitle(StringIds.inbody_onboarding_follow_tip_title_2)
        passTestTip.setIconAndText(StringIds.inbody_onboarding_follow_tip_3, DrawableIds.ic_inbody_test)
        passTestTip.setTitle(StringIds.inbody_onboarding_follow_tip_title_3)

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // This tint lasts until onDestroyView sets the status bar back to white.
        requireActivity().window?.statusBarColor = Color.parseColor("#F4F6F9")

        okButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onEvent(event: UiEvent) {
        defaultHandleUiEvent(event, null)
    }

    override fun onDestroyView() {
        requireActivity().window?.statusBarColor = Color.WHITE
        super.onDestroyView()
    }
}
