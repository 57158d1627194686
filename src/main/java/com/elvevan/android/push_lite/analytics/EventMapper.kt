/*
 * Builds the network EventDto from an AnalyticsEvent. Fields that every event has are mapped
 * first, then the subtype decides what copy adds. ExceptionEvent gains an exception with one value
 * entry, and MessageEvent gains message and params. Any other subtype, such as WarningEvent, is
 * sent with the shared fields only.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.dto.event.EventDto
import com.elvevan.android.push_lite.analytics.dto.event.ExceptionDto
import com.elvevan.android.push_lite.analytics.dto.event.MechanismDto
import com.elvevan.android.push_lite.analytics.dto.event.SdkDto
import com.elvevan.android.push_lite.analytics.dto.event.UserDto
import com.elvevan.android.push_lite.analytics.dto.event.ValueDto

internal object EventMapper {
    fun AnalyticsEvent.mapToEventDto(): EventDto {

        // A null level or user stays null in the DTO, and the user is reduced to its id.
        var event = EventDto(
            environment = environment.string,
            extra = this.extra,
            level = this.level?.string,
            logger = this.logger,
            sdk = SdkDto(
                this.sdk,
                this.sdkVersion
            ),
            tags = this.tags,
            user = this.user?.let { UserDto(id = it.id) }
        )
        when (this) {
            is ExceptionEvent -> {
                event = event.copy(
                    exception = ExceptionDto(
                        arrayListOf(
                            ValueDto(
                                mechanism = this.mechanism?.toMechanismDto(),
                                type = this.type,
                                value = this.value
                            )
                        )
                    )
                )
            }
            is MessageEvent -> {
                // params is copied into a List for the DTO.
                event = event.copy(
                    message = this.message,
                    params = this.params.toList()
                )
            }
            else -> {}
        }
        return event
    }
    /**
     * Copies all four mechanism fields one to one.
     */
    private fun Mechanism.toMechanismDto(): MechanismDto {
        return MechanismDto(
            data = this.data,
            handled = this.handled,
            synthetic = this.synthetic,
            type = this.type
        )
    }
}
