/*
 * Names the kinds of favorites updates. Each constant carries a key string that is used as a
 * fragment result request key. The enum is Parcelable, so it can travel in bundles by constant
 * name.
 */
package ru.galvofen.lifestyle.presentation.favorites.model

import android.os.Parcel
import android.os.Parcelable

enum class FavoritesActionType(val key: String) : Parcelable {
    UPDATE_FAVORITES(key = "FAVORITES_UPDATE_KEY"),
    UPDATE_FAVORITE_TRAINERS(key = "FAVORITE_TRAINERS_UPDATE_KEY"),
    UPDATE_FAVORITE_CLUBS(key = "FAVORITE_CLUBS_UPDATE_KEY"),
    UPDATE_FAVORITE_SERVICES(key = "FAVORITE_SERVICES_UPDATE_KEY");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FavoritesActionType> {
        override fun createFromParcel(parcel: Parcel): FavoritesActionType {
            // Only the constant name is written, and valueOf maps it back here. A name that
            // matches no constant makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FavoritesActionType?> {
            return arrayOfNulls(size)
        }
    }
}
