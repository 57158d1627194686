/*
 * Declares the membership endpoints as a Retrofit service, and Retrofit generates the
 * implementation. Each suspend method performs one HTTP request relative to the configured base
 * URL and returns the converted response body as the declared DTO. The sign and transfer calls use
 * POST, and the rest use GET.
 */
package membership.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.galvofen.lifestyle.features.membership.impl.data.ShareCardDto
import ru.galvofen.lifestyle.features.membership.impl.data.SharePromocodeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CardPriceDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CheckNewCustomerTransferDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CheckNewCustomerTransferRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.DocumentLinkDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipCardsWithGuestVisitDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipDetailsDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.ShareCardWithFriendRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.SharePromocodeWithFriendRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory.PelriRexDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.MembershipPriceDto

interface MembershipApi {

  @GET("profile/memberships/priceList")
  suspend fun getMembershipPriceList(): List<CardPriceDto>

  @GET("profile/membershipsNew")
  suspend fun getMembershipCardsWithGuestVisit(): MembershipCardsWithGuestVisitDto

  @GET("profile/memberships/{membershipId}")
  suspend fun getMembershipDetails(@Path(value = "membershipId") membershipId: String): MembershipDetailsDto

  @GET("profile/memberships/{membershipId}/price")
  suspend fun getMembershipPrice(@Path(value = "membershipId") membershipId: String): MembershipPriceDto

  /**
   * The document endpoints are keyed by the membership id rather than by a separate document id.
   */
  @GET("documents/{membershipId}")
  suspend fun getDocumentLink(@Path(value = "membershipId") membershipId: String): DocumentLinkDto

  /**
   * The Unit return discards the response body, but an unsuccessful HTTP status still throws from
   * the suspend call.
   */
  @POST("documents/{membershipId}/sign")
  suspend fun signDocument(@Path(value = "membershipId") membershipId: String): Unit

  @GET("profile/pelriRex")
  suspend fun getPelriRex(): PelriRexDto

  /**
   * Each of the three transfer calls sends its request object as the body, serialized by the
   * converter configured on Retrofit.
   */
  @POST("profile/addNewCustomerTransfer")
  suspend fun addNewCustomerTransfer(
    @Body body: ShareCardWithFriendRequestBody
  ): ShareCardDto

  @POST("profile/addNewCustomerTransferPromoCode")
  suspend fun addNewCustomerTransferPromoCode(
    @Body body: SharePromocodeWithFriendRequestBody
  ): SharePromocodeDto

  @POST("profile/checkNewCustomerTransfer")
  suspend fun checkNewCustomerTransfer(
    @Body body: CheckNewCustomerTransferRequestBody
  ): CheckNewCustomerTransferDto
}
