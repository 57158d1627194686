package ru.galvofen.lifestyle.ui.view

import androidx.annotation.StringRes

sealed class ChipData {
    abstract val id: String
    abstract val isSelected: Boolean
    /**
     * Ids "-1" and "0" get fixed labels. Any other id is shown as its own label; name and nameRes
     * are not used here.
     */
    val label: String
        get() = when {
            id == "-1" -> "Все"
            id == "0" -> "Моя цель"
            else -> this.id
        }

    data class StringData(
        val name: String,
        override val id: String,
        val selected: Boolean
    ) : ChipData() {
        override val isSelected: Boolean get() = selected
    }

    data class ResIdData(
        @StringRes val nameRes: Int,
        override val id: String,
        val selected: Boolean
    ) : ChipData() {
        override val isSelected: Boolean get() = selected
    }
}
