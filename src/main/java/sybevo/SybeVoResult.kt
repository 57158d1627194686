package sybevo

import app.events5.AppEvent

/** The distance confirmed in the distance picker sheet (whole km and metres), sent as an app event to the self-activity screen. */
data class SybeVoResult(val km: Int, val meters: Int) : AppEvent
