/*
 * Shows the user's basic profile data and offers profile deletion. View-model state goes through
 * the renderer, which maps isLoading, isEditMode and content onto the binding's views. bindViews
 * wires the toolbar and the delete control. handleEvent turns view-model events into navigation or
 * error snackbars, and passes any other event to handleCommonEvent. Deletion goes through an alert
 * dialog, and only its positive button calls viewModel.deleteProfile.
 */
package ru.galvofen.lifestyle.presentation.profile.basicData

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.NavHostFragment
import app.profile.basicdata.BasicDataBaseFragment
import app.profile.basicdata.ProfileBasicDataViewModel
import app.profile.basicdata.ProfileViewModelFactory
import app.resources11.ToastType
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleCommonEvent
import dialogs.showSnackbar
import extensions.showAlertDialog
import app.resources3.StyleIds
import ru.galvofen.lifestyle.databinding.FragmentBasicDataBinding
import ru.galvofen.lifestyle.presentation.profile.basicData.model.InternetError
import app.profile.basicdata.model.ProfileBasicDataState
import ru.galvofen.lifestyle.presentation.profile.basicData.model.ShowDeleteConfirmation
import ru.galvofen.lifestyle.presentation.profile.basicData.model.SomethingWentWrong
import state.StateHolder

@AndroidEntryPoint
class ProfileBasicDataFragment : BasicDataBaseFragment() {

    /**
     * Overrides the base class's view model. The factory bound to this fragment scopes the
     * instance to it, and the value is created on first access.
     */
    override val viewModel: ProfileBasicDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = ProfileViewModelFactory(this),
        ).get(ProfileBasicDataViewModel::class.java)
    }

    lateinit var viewModelProvider: javax.inject.Provider<ProfileBasicDataViewModel>
    lateinit var uiHelper: NavigationRouter

    /**
     * Every binder casts binding to FragmentBasicDataBinding. It therefore relies on createBinding
     * below producing that type, or the cast throws ClassCastException.
     */
    override val renderer = StateHolder.StateBinderBuilder<ProfileBasicDataState>()
        .bind(ProfileBasicDataState::isLoading) {
            (binding as FragmentBasicDataBinding).loadingView.isVisible = it
        }
        .bind(ProfileBasicDataState::isEditMode) { isEditMode ->
            (binding as FragmentBasicDataBinding).apply {
                // All seven input layouts follow the one flag, so the whole form is enabled or
                // disabled together.
                phoneInputLayout.isEnabled = isEditMode
                emailInputLayout.isEnabled = isEditMode
                lastNameInputLayout.isEnabled = isEditMode
                firstNameInputLayout.isEnabled = isEditMode
                middleNameInputLayout.isEnabled = isEditMode
                birthdayInputLayout.isEnabled = isEditMode
                genderInputLayout.isEnabled = isEditMode
            }
        }
        .bind(ProfileBasicDataState::content) {
            // A null content leaves the previously shown text untouched.
            if (it != null) {
                (binding as FragmentBasicDataBinding).apply {
                    userAvatar.isVisible = false

                    phoneInputLayout.editText?.setText(it.phone)
                    emailInputLayout.editText?.setText(it.email)

                    lastNameInputLayout.editText?.setText(it.lastName)
                    firstNameInputLayout.editText?.setText(it.firstName)
                    // A null middle name shows the "not specified" string instead of an empty
                    // field.
                    middleNameInputLayout.editText?.setText(it.middleName ?: getText(StringIds.profile_basic_data_not_specified))

                    birthdayInputLayout.editText?.setText(it.birthday)
                    // gender is used as a string resource id. When it is null, the not_specified
                    // id takes its place, so getText always receives an id.
                    genderInputLayout.editText?.setText(getText(it.gender ?: StringIds.profile_basic_data_not_specified))
                }
            }
        }
        .build()

    /**
     * The binding type created here is the one that bindViews and the renderer cast to.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentBasicDataBinding.inflate(inflater, container, false)

    override fun bindViews(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentBasicDataBinding

        // Calls setRootDestinationFlags with false on the nav host child. When findNavHostChild
        // returns null, the call is skipped.
        findNavHostChild(this)?.setRootDestinationFlags(
            flags = false
        )
        binding.toolbar.setNavigationOnClickListener {
            actionUpScreen()
        }

        binding.deleteProfileText.setOnClickListener {
            // The delete button deletes the profile; cancel only closes the dialog.
            analyticsSender.navigate("DeleteProfile")
            showAlertDialog(
                title = getString(StringIds.profile_basic_data_delete_dialog_title),
                message = getString(StringIds.profile_basic_data_delete_dialog_description),
                positiveButtonTextId = StringIds.action_delete,
                positiveAction = {
                    analyticsSender.navigate("ConfirmDeleteProfile")
                    viewModel.deleteProfile()
                },
                negativeButtonTextId = StringIds.action_cancellation,
                themeId = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme,
            )
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            // Navigates with this fragment's own NavController to the deletion confirmation
            // destination.
            ShowDeleteConfirmation -> navigateToDirection(
                navController = NavHostFragment.findNavController(this),
                direction = ActionOnlyNavDirections(ResourceIds.toDeletionConfirmationFragment),
                currentId = null,
            )

            // Both error events use the same error snackbar style and differ only in their
            // message.
            InternetError -> showSnackbar(message = getString(StringIds.common_internet_error), toastType = ToastType.ErrorSnackbarStyle)

            SomethingWentWrong -> showSnackbar(message = getString(StringIds.common_something_went_wrong), toastType = ToastType.ErrorSnackbarStyle)

            else -> handleCommonEvent(
                event = event,
                navController = null,
            )
        }
    }
}
