/*
 * Declares the two POST calls of the device analytics service as suspend functions. Each returns
 * the project's own Result type, whose Fail and Success cases AnalyticsEventDataSourceDefault
 * converts to kotlin.Result.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.dto.AcceptEventRequest
import com.elvevan.android.push_lite.analytics.dto.ManageSettingRequest
import com.elvevan.android.push_lite.analytics.dto.ManageSettingResponse
import com.elvevan.android.push_lite.repo.push.arch.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("device-analytic/acceptEvent")
    suspend fun acceptEvent(@Body acceptEventRequest: AcceptEventRequest) : Result<Unit>

    @POST("device-analytic/manageSettings")
    suspend fun manageSettings(@Body manageSettingRequest: ManageSettingRequest) : Result<ManageSettingResponse>
}
