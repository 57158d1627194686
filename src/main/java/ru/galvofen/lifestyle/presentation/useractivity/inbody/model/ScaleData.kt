package ru.galvofen.lifestyle.presentation.useractivity.inbody.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One scale of the InBody report: the range from min to max, its normal band (normalMin..normalMax)
 * and the measured point, with the band's drawables and the value's text colours inside and
 * outside the normal band.
 */
data class ScaleData(
    val title: String,
    val min: Float,
    val normalMin: Float,
    val normalMax: Float,
    val max: Float,
    val currentPoint: Float,
    val measure: String,
    @DrawableRes val normalColor: Int,
    @DrawableRes val outOfNormalColor: Int,
    @ColorRes val normalTextColor: Int,
    @ColorRes val outOfNormalTextColor: Int,
)
