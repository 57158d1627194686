/*
 * Reads the SDK extension version for the R platform level. SdkExtensions exists only from API 30,
 * so callers must check the API level first.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30 /* Build.VERSION_CODES.R */);
    }
}
