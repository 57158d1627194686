/*
 * Sends a "write" request carrying the phone parameters' chain code through the view model's code
 * repository.
 */
package app.auth.sms

import documents.PostChainDocsParams
import kotlinx.coroutines.flow.collect
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

class PostChainDocsCoroutine(private val viewModel: SmsCodeViewModel) {

    suspend operator fun invoke(){
        val params = PostChainDocsParams(action = "write", code = viewModel.phoneParams.chainCode)
        // An empty collect() is what runs the flow; every emitted value is ignored.
        viewModel.codeRepository(params).collect()
    }
}
