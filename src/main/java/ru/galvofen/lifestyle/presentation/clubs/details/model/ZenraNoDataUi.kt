/*
 * Sealed set of parcelable entries that make up a club detail list, so the whole list can be
 * passed as navigation arguments. Each subclass wraps one kind of content: a text title, a name,
 * expandable text, a schedule, trainers, trainings or a resource-based title.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.common.customview.input.ExpandableInfoView
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi

sealed class ZenraNoDataUi : Parcelable {
    @Parcelize
    class Title(val title: String) : Parcelable, ZenraNoDataUi()

    @Parcelize
    class AllItems(val name: String) : Parcelable, ZenraNoDataUi()

    @Parcelize
    class ExpandableText(val expandableTextData: ExpandableInfoView.ExpandableInfoData) : Parcelable, ZenraNoDataUi()

    @Parcelize
    class Schedule(val scheduleData: ClubScheduleDataUi) : Parcelable, ZenraNoDataUi()

    @Parcelize
    class Trainer(val trainers: StatefulTrainersDataUi) : Parcelable, ZenraNoDataUi()

    @Parcelize
    class Training(val trainings: ClubServicesDataUi) : Parcelable, ZenraNoDataUi()

    /**
     * Holds a string resource id rather than text. The fragment's toolbar lookup matches only
     * Title, so this entry never supplies the toolbar title.
     */
    @Parcelize
    class StringResTitle(@StringRes val titleRes: Int) : Parcelable, ZenraNoDataUi()
}
