package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// модель для передачи в компонент выбора времени
@Parcelize
data class DurationPickerParams(
    val hours: Int,
    val minutes: Int
) : Parcelable
