package ru.galvofen.lifestyle.presentation.profile

import androidx.lifecycle.viewModelScope
import app.profile.ObserveUserManagerCoroutine
import kotlinx.coroutines.launch

internal class ProfileRefreshAction(
    private val fragment: ProfileFragment,
) : () -> Unit {
    /**
     * Every call launches a new coroutine in the view model's scope. Calls are not deduplicated.
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = ObserveUserManagerCoroutine(viewModel, null))
    }
}
