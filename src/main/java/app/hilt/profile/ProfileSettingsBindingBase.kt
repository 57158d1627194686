package app.hilt.profile

import androidx.viewbinding.ViewBinding
import events5.ViewState
import ru.galvofen.lifestyle.databinding.FragmentProfileSettingsBinding
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.profile.settings.SettingsNavigator
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The settings screen's part of its Hilt base: its binding and navigator under the names the
 * screen reads.
 */
abstract class ProfileSettingsBindingBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseViewModelFragment<Binding, State, StatefulVM>() {

    /** The view's binding; only between onCreateView and onDestroyView. */
    protected val binding: FragmentProfileSettingsBinding
        @JvmName("settingsBinding") get() = getBinding() as FragmentProfileSettingsBinding

    val navigator: SettingsNavigator
        get() = SettingsNavigator(this as ProfileSettingsFragment)
}
