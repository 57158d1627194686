package banner

import app.banner.BannerApi
import bannerrequest.BannersRequest
import flow.FlowUseCase
import home2.ActivityContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.data.net.banner.model.BannerDto
import ru.galvofen.lifestyle.data.net.banner.model.BannerTypeDto
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi

/**
 * Loads the home banners of a city chain (GET main/banners) as the feed's [ActivityContent] items.
 * A banner without a type is dropped; missing texts become "" and a missing amount 0.0, as in the
 * other banner mappers.
 */
class GetBannersUseCase internal constructor(
    private val api: BannerApi,
) : FlowUseCase<BannersRequest, List<ActivityContent>> {

    override fun buildFlow(input: BannersRequest): Flow<Result<List<ActivityContent>>> = flow {
        emit(Result.success(api.getBanners(input.cityChainCode).mapNotNull { it.toActivityContent() }))
    }

    private fun BannerDto.toActivityContent(): ActivityContent? = when (type) {
        BannerTypeDto.SERVICE_DEBT -> ActivityContent.ServiceDebt(title.orEmpty(), amount ?: 0.0)
        BannerTypeDto.MEDIA -> ActivityContent.Media(title.orEmpty(), description.orEmpty(), url.orEmpty())
        BannerTypeDto.CLIP_CARD -> ActivityContent.ClipCard(title.orEmpty(), description.orEmpty())
        BannerTypeDto.POLL -> ActivityContent.Poll(title.orEmpty(), description.orEmpty(), url.orEmpty())
        BannerTypeDto.CHAIN_DOCS -> ActivityContent.UnreadDocuments(
            title.orEmpty(),
            description.orEmpty(),
            documents.orEmpty().map { ChainDocsDataUi(it.documentUrl, it.id, it.id, !it.isRequired) },
        )
        null -> null
    }
}
