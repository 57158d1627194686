package com.elvevan.android.push_lite.di

import com.elvevan.android.push_lite.di.module.DataModule

/**
 * Names of the library's injected services.
 */
object DIServices {
    /**
     * The ids of pushes that wait for a sync (the pending-processing store).
     */
    const val WAITING_PUSH_STORAGE = DataModule.PENDING_PROCESSING_PUSH_IDS_STORAGE
}
