package com.google.android.gms.internal.measurement

/**
 * Whether the user switched into one of their linked accounts in this session: the profile sets it
 * on the account switch and clears it on logout.
 */
object a0_2 {
    @JvmField
    var a: Boolean = false
}
