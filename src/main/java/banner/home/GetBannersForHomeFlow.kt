/*
 * Cold flow that emits one Result.success holding the banners loaded for the params' city chain
 * code.
 */
package banner.home

import app.club.WelbeLiaSource
import app.core.DataMapper
import kotlinx.coroutines.flow.flow

class GetBannersForHomeFlow(
    private val useCase: WelbeLiaSource,
    private val params: GetBannersParams
) {

    operator fun invoke() = flow {
        // A source that is not a DataMapper throws ClassCastException when the flow is collected.
        val repository = useCase.source as DataMapper
        val code = params.cityChainCode
        repository.loadBanners(code).run {
            emit(Result.success(this))
        }
    }
}
