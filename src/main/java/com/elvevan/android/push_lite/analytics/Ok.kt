package com.elvevan.android.push_lite.analytics

/**
 * The value of a call that succeeded with no body.
 */
class Ok
