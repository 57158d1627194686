package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The schedule item as the schedules, booking and reschedule responses carry it (the reschedule module keeps
 * its own copy).
 */
@Serializable
data class ScheduleDataDto(
    @SerialName("name")
    val name: String? = null,
    @SerialName("docId")
    val docId: String? = null,
    @SerialName("paymentStatus")
    val paymentStatus: SchedulePaymentStatusDto? = null,
    @SerialName("photo")
    val photo: String? = null,
    @SerialName("ageMin")
    val ageMin: Int? = null,
    @SerialName("ageMax")
    val ageMax: Int? = null,
    @SerialName("serviceKindName")
    val serviceKindName: String? = null,
    @SerialName("status")
    val status: ScheduleItemStatusDto? = null,
    @SerialName("studentLevel")
    val studentLevel: StudentLevelDto? = null,
    @SerialName("onlyWithParents")
    val onlyWithParents: Boolean? = null,
    @SerialName("onlyMembers")
    val onlyMembers: Boolean? = null,
    @SerialName("trainer")
    val trainer: ScheduleEmployeeDto? = null,
    @SerialName("startDate")
    val startDate: String? = null,
    @SerialName("endDate")
    val endDate: String? = null,
    @SerialName("roomName")
    val roomName: String? = null,
    @SerialName("recorded")
    val recorded: Boolean? = null,
    @SerialName("price")
    val price: Double? = null,
    @SerialName("canRecord")
    val canRecord: Boolean? = null,
    @SerialName("canCancel")
    val canCancel: Boolean? = null,
    @SerialName("availablePlaces")
    val availablePlaces: Double? = null,
    @SerialName("type")
    val type: ScheduleTypeDto? = null,
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("gym")
    val gym: ScheduleClubDto? = null,
    @SerialName("objectives")
    val objectives: List<UserShortObjectiveDto> = emptyList(),
    @SerialName("description")
    val description: String? = null,
    @SerialName("onlineRefs")
    val onlineRefs: List<OnlineBroadcastReferenceDto> = emptyList(),
    @SerialName("service")
    val service: ScheduleShortServiceDto,
    @SerialName("isEventPush")
    val isEventPush: Boolean,
    @SerialName("conditionsCancel")
    val conditionsCancel: String? = null
)
