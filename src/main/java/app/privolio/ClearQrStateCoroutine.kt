/*
 * Sets the QR screen to loading and leaves the current bitmap unchanged.
 */
package app.privolio

internal suspend fun PrivoLioViewModel.clearQrState() {
    updateState {
        copy(isLoading = true)
    }
}
