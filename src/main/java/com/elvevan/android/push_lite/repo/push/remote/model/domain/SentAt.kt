/*
 * Wraps a Long so it can be passed in a Parcel, where it is written and read back as a single long
 * value.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.domain

import android.os.Parcel
import android.os.Parcelable

data class SentAt(
    val millis: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(millis)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SentAt> = object : Parcelable.Creator<SentAt> {
            override fun createFromParcel(source: Parcel): SentAt {
                return SentAt(source.readLong())
            }

            override fun newArray(size: Int): Array<SentAt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
