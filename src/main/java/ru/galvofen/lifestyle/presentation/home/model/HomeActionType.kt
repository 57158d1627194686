/*
 * Lists the home screen's update actions, each paired with a string key. A constant travels in a
 * Parcel as its enum name and is restored with valueOf.
 */
package ru.galvofen.lifestyle.presentation.home.model

import android.os.Parcel
import android.os.Parcelable

enum class HomeActionType(val key: String) : Parcelable {

    UPDATE_USER_DASHBOARD("HOME_UPDATE_USER_DASHBOARD"),
    UPDATE_BANNERS("HOME_UPDATE_BANNERS_KEY"),
    UPDATE_PLANNED_ACTIVITIES("HOME_UPDATE_PLANNED_ACTIVITIES_KEY"),
    UPDATE_STARTER_PACKAGE("HOME_UPDATE_STARTER_PACKAGE"),
    UPDATE_TRAINERS("HOME_UPDATE_TRAINERS_KEY"),
    UPDATE_EVENTS("HOME_UPDATE_EVENTS_KEY");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name goes into the parcel, not key, so createFromParcel depends on
        // the constant names staying the same.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HomeActionType> {
        override fun createFromParcel(parcel: Parcel): HomeActionType {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeActionType?> {
            return arrayOfNulls(size)
        }
    }
}
