/*
 * Turns a flow of profile results into a flow of bitmap results. Each upstream value is converted
 * by the view model's createQrCodeBitmap and emitted downstream within the same collection, so no
 * work starts until the flow is collected.
 */
package app.privolio

import android.graphics.Bitmap
import app.user.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrCodeFlow(
    private val upstream: Flow<Result<UserProfile>>,
    private val viewModel: PrivoLioViewModel
) : Flow<Result<Bitmap>> {

    override suspend fun collect(collector: FlowCollector<Result<Bitmap>>) {
        upstream.collect(
            QrCodeFlowCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }

    private class QrCodeFlowCollector(
        private val collector: FlowCollector<Result<Bitmap>>,
        private val viewModel: PrivoLioViewModel
    ) : FlowCollector<Result<UserProfile>> {
        override suspend fun emit(value: Result<UserProfile>) {
            collector.emit(viewModel.createQrCodeBitmap(value))
        }
    }
}
