package ru.galvofen.lifestyle.presentation.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property hasAge признак того, что есть хотя бы одно возрастное ограничение
 */
@Parcelize
data class AgeRestrictionUi(
    val minAge: AgeUi?,
    val maxAge: AgeUi?,
) : Parcelable {
    /**
     * This is not a constructor parameter, so Parcelize does not write it and it is recomputed
     * after restore.
     */
    val hasAge: Boolean = minAge != null || maxAge != null
}
