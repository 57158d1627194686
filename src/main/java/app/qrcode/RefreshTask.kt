/*
 * TimerTask that calls createUserQrCode on each run, on the Timer's own background thread.
 */
package app.qrcode

import java.util.TimerTask

class RefreshTask(
    val viewModel: QrViewModel
) : TimerTask() {
    override fun run() {
        viewModel.createUserQrCode()
    }
}
