/*
 * Shows the onboarding screen for gifts received from friends. The three tip rows use fixed texts
 * and icons, and the remaining texts come from the recipient description in the navigation
 * arguments. It overrides the same base-fragment hooks as the giver's screen, with no presenter or
 * error handler. Here the OK button only pops the back stack instead of navigating forward.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentGiftsFromFriendOnboardingBinding
import giftsonboarding.BaseGiftsFromFriendFragment
import gifts.onboarding.args.GiftsFromFriendOnboardingFragmentArgs
import app.resources14.DrawableIds
import app.resources14.StringResources
import app.ui.extensions.findNavHostChild
import state.StateHolder
import ui.base.StatefulViewModel
import events5.ViewState

class GiftsFromFriendOnboardingFragment : BaseGiftsFromFriendFragment() {
  /**
   * Despite its name, this holds the navigation arguments, not a view model.
   */
  private val viewModel by navArgs<GiftsFromFriendOnboardingFragmentArgs>()

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    return FragmentGiftsFromFriendOnboardingBinding.inflate(inflater, container, false)
  }

  override fun getPresenterProvider(): StatefulViewModel<ViewState>? {
    return null
  }

  override fun getErrorHandler(): StateHolder<ViewState>? {
    return null
  }

  override fun ViewBinding.bindViews() {
    // The cast relies on the binding being the one created in inflateBinding, and the bottom bar
    // is hidden while this screen is open.
    with(this as FragmentGiftsFromFriendOnboardingBinding) {
      findNavHostChild()?.setBottomBarVisible(false)

      passportTip.setTipContent(
        tipText = StringResources.gifts_from_friends_onboarding_tip_passport,
        tipIcon = DrawableIds.ic_bracelet,
      )

      // Only the passport tip turns on its extra passport icon; the other two tips leave it
      // untouched.
      with(passportTip.binding) {
        tipPassportIcon.isVisible = true
      }

      promocodeTip.setTipContent(
        tipText = StringResources.gifts_from_friends_onboarding_tip_promocode,
        tipIcon = DrawableIds.ic_promocode_tip,
      )

      cardTip.setTipContent(
        tipText = StringResources.gifts_from_friends_onboarding_tip_card,
        tipIcon = DrawableIds.ic_tip_card,
      )

      // Uses only the text of body entry 0 and the header of entry 1. A null description or body
      // leaves both fields empty and sets the title to null.
      val description = viewModel.promocodeDescriptionRecipient
      titleText.text = description?.header
      // The this qualifier selects the binding's view rather than the local description value.
      this.description.text = description?.body?.get(0)?.text.orEmpty()
      stepsTitle.text = description?.body?.get(1)?.header.orEmpty()

      toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

      okButton.setOnClickListener { findNavController().popBackStack() }
    }
  }
}
