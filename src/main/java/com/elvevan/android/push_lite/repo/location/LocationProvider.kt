package com.elvevan.android.push_lite.repo.location

import android.location.Location

/**
 * Set by the host app to give the device's location, which the library sends with a sync.
 */
interface LocationProvider {
    val location: Location?
}
