// Stand-in for Firebase Remote Config's ConfigMetadataClient: the fetch settings and times, kept in
// the app's shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    ConfigMetadataClient(Context context) {
        this.frcMetadata = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
