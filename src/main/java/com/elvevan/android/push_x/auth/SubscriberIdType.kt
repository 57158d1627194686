/*
 * Lists the kinds of subscriber identifier as parcelable singletons, each carrying its string
 * name, and maps such a name back to its object.
 */
package com.elvevan.android.push_x.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * typeName is the string form that Resolver.fromTypeName reads back.
 */
sealed class SubscriberIdType(val typeName: String) : Parcelable {
    @Parcelize
    object PHONE_NUMBER : SubscriberIdType("PhoneNumber")
    @Parcelize
    object TELEGRAM : SubscriberIdType("TelegramId")
    @Parcelize
    object GOOGLE : SubscriberIdType("GoogleId")
    @Parcelize
    object FACEBOOK : SubscriberIdType("FaceBookId")
    @Parcelize
    object APPLE : SubscriberIdType("AppleId")
    @Parcelize
    object YANDEX : SubscriberIdType("YandexId")
    @Parcelize
    object COOKIE : SubscriberIdType("CookieId")
    @Parcelize
    object UTM : SubscriberIdType("UTM")
    @Parcelize
    object EMAIL : SubscriberIdType("Email")
    @Parcelize
    object UNKNOWN_USER_TYPE : SubscriberIdType("UnknownUserIdType")
    @Parcelize
    object EXT_USER : SubscriberIdType("ExtUserId")

    object Resolver {
        /**
         * Matching is exact and case-sensitive. Any unmatched string, such as "phonenumber",
         * resolves to UNKNOWN_USER_TYPE, and so does "UnknownUserIdType" itself, through the else
         * branch.
         */
        fun fromTypeName(typeName: String): SubscriberIdType {
            return when (typeName) {
                PHONE_NUMBER.typeName -> PHONE_NUMBER
                TELEGRAM.typeName -> TELEGRAM
                GOOGLE.typeName -> GOOGLE
                FACEBOOK.typeName -> FACEBOOK
                APPLE.typeName -> APPLE
                YANDEX.typeName -> YANDEX
                COOKIE.typeName -> COOKIE
                UTM.typeName -> UTM
                EMAIL.typeName -> EMAIL
                EXT_USER.typeName -> EXT_USER
                else -> UNKNOWN_USER_TYPE
            }
        }
    }
}
