package ru.galvofen.lifestyle.presentation.catalog

import android.os.Bundle

/**
 * Arguments of the spa services list: the category to show (0 and an empty name for all of them).
 */
data class SpaListFragmentArgs(
    val categoryId: Int,
    val categoryName: String,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("categoryId", categoryId)
        putString("categoryName", categoryName)
    }
}
