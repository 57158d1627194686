/*
 * Shows the onboarding screen for gifts a member gives to friends, filling its texts from the
 * description in the navigation arguments. It overrides the base fragment's hooks. inflateBinding
 * supplies the layout, the presenter and error-handler hooks return null, and bindViews wires up
 * the views. The OK button moves on to the gifts graph with an onboarding query flag, while the
 * toolbar goes back.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentGiftsForFriendOnboardingBinding
import giftsonboarding.BaseGiftsForFriendFragment
import gifts.onboarding.args.GiftsForFriendOnboardingFragmentArgs
import app.ui.extensions.findNavHostChild
import state.StateHolder
import ui.base.StatefulViewModel
import events5.ViewState

class GiftsForFriendOnboardingFragment : BaseGiftsForFriendFragment() {
  /**
   * Despite its name, this holds the navigation arguments, not a view model.
   */
  private val viewModel by navArgs<GiftsForFriendOnboardingFragmentArgs>()

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    return FragmentGiftsForFriendOnboardingBinding.inflate(inflater, container, false)
  }

  override fun getPresenterProvider(): StatefulViewModel<ViewState>? {
    return null
  }

  override fun getErrorHandler(): StateHolder<ViewState>? {
    return null
  }

  override fun ViewBinding.bindViews() {
    // The cast relies on the binding being the one created in inflateBinding.
    with(this as FragmentGiftsForFriendOnboardingBinding) {
      findNavHostChild()?.setBottomBarVisible(false)

      toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

      okButton.setOnClickListener {
        // The route URI is copied with onboarding_is_showing=1 appended before navigation.
        findNavController().navigate(
          NavigationRoutes.GiftsForFriendGraph.GIFTS_FOR_FRIEND_DIRECTIONS.buildUpon().apply {
            appendQueryParameter("onboarding_is_showing", "1")
          }.build(),
        )
      }

      // Body entries are read by fixed position: index 0 fills the additional block, 1 the
      // how-to-earn block and 2 the whom-to-share block. A null description or body leaves the
      // body fields empty, and the title is set to null.
      val description = viewModel.promocodeDescriptionOwner
      titleText.text = description?.header
      additionalTitle.text = description?.body?.get(0)?.header.orEmpty()
      additionalDescription.text = description?.body?.get(0)?.text.orEmpty()

      howToEarnTitle.text = description?.body?.get(1)?.header.orEmpty()
      howToEarnDescription.text = description?.body?.get(1)?.text.orEmpty()

      whomToShareTitle.text = description?.body?.get(2)?.header.orEmpty()
      whomToShareDescription.text = description?.body?.get(2)?.text.orEmpty()
    }
  }
}
