package ru.galvofen.lifestyle.presentation.catalog

import android.os.Bundle

/**
 * Arguments of the specialists list: the direction (EvdeTor.value) whose specialists it shows.
 */
data class SpecialistListFragmentArgs(
    val evdeTorId: String,
    val categoryName: String,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("evdeTorId", evdeTorId)
        putString("categoryName", categoryName)
    }
}
