/*
 * When invoked, makes the held ProfileFragment's view model observe its service manager flow.
 */
package ru.galvofen.lifestyle.presentation.profile


internal class ProfileRefreshAction(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.observeServiceManagerFlow()
    }
}
