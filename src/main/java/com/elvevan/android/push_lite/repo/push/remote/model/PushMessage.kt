/*
 * Carries one push message and flattens it into an Android Parcel field by field, and the nested
 * Creator rebuilds it by reading the same fields back in the same order. Booleans travel as ints.
 * The optional attribute map is written as a presence flag, then its size, then key and value
 * pairs.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class PushMessage(
    @JvmField val fullMessage: String?,
    @JvmField val messageId: String,
    @JvmField val read: Boolean,
    @JvmField val secured: Boolean,
    @JvmField val sentAt: Long,
    @JvmField val sessionKey: String?,
    @JvmField val shortMessage: String,
    @JvmField val pushAttributes: Map<String, String>?
) : Parcelable {

    /**
     * Any change to this write order has to be mirrored in createFromParcel, because a Parcel
     * carries no field names and a mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullMessage)
        parcel.writeString(messageId)
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeInt(if (secured) 1 else 0)
        parcel.writeLong(sentAt)
        parcel.writeString(sessionKey)
        parcel.writeString(shortMessage)
        if (pushAttributes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pushAttributes.size)
            pushAttributes.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(parcel: Parcel): PushMessage {
            val fullMessage = parcel.readString()
            // writeToParcel never writes null for messageId, so this assertion fails only on a
            // parcel written elsewhere or read out of step.
            val messageId = parcel.readString()!!
            val read = parcel.readInt() != 0
            val secured = parcel.readInt() != 0
            val sentAt = parcel.readLong()
            val sessionKey = parcel.readString()
            val shortMessage = parcel.readString()!!
            // Entries are stored exactly as read from the parcel
            @Suppress("UNCHECKED_CAST")
            val pushAttributes = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The map is presized with the written size. For example, a flag of 1 followed by
                // a size of 2 reads four strings as two entries, and insertion order is kept.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    map.put(parcel.readString(), parcel.readString())
                }
                // The cast is unchecked and does not reject null keys or values at this point.
                map as Map<String, String>
            }
            return PushMessage(fullMessage, messageId, read, secured, sentAt, sessionKey, shortMessage, pushAttributes)
        }

        override fun newArray(size: Int): Array<PushMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessage> = Creator()
    }
}
