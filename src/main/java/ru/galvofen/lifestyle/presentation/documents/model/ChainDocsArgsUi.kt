package ru.galvofen.lifestyle.presentation.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the common documents screen opens with: the city and its chain's documents.
 */
@Parcelize
data class ChainDocsArgsUi(
    val cityCode: Int,
    val items: List<ChainDocsDataUi>,
) : Parcelable
