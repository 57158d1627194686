package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional: an absent
 * key decodes to null or an empty list instead of failing. Dates stay unparsed strings.
 */
@Serializable
data class ClubUserActivityDetailsDto(
    val serviceList: List<UserActivityDetailsServiceCardDto> = listOf(),
    val startDate: String? = null,
    val endDate: String? = null,
    val gym: UserActivityClubDto? = null,
    val room: UserActivityRoomDto? = null, //информация про помещение
    val employee: UserActivityTrainerDto? = null, //информация про тренера
    val additionalParameter: UserActivityAdditionalParametersDto? = null, //доп. параметры
    val docId: String? = null,
    val docType: UserActivityDocTypeDto? = null,
    val duration: Double? = null, //длительность услуги
    val canCancel: Boolean? = null, //признак возможности отмены
    val externalRefs: List<UserExternalRefsDto> = listOf(), //список внешних ссылок
    val urlZoom: String? = null,
    val objectives: List<UserActivityDetailsObjectiveDto> = listOf(), //список целей тренировки
    val price: Double? = null, //стоимость услуги
    val paymentStatus: UserActivityPaymentStatusDto? = null, //статус платежа
    val onlineRefs: List<OnlineRefDto> = listOf(),
    val conditionsCancel: String? = null //условия отмены
)
