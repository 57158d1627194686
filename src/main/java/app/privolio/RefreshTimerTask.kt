/*
 * Reloads the QR code through the view model each time the Timer fires, on the Timer's thread.
 */
package app.privolio

import java.util.TimerTask

class RefreshTimerTask(private val viewModel: PrivoLioViewModel) : TimerTask() {
    override fun run() {
        viewModel.loadQrCode()
    }
}
