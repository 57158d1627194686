/*
 * Exception carrying a device-side error message plus a required causeCode string.
 */
package com.elvevan.android.push_lite.exception

class PushDeviceException(detailMessage: String?, val causeCode: String) : Exception(detailMessage)
