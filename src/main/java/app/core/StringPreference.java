/*
 * Caches one nullable string preference under a fixed key. The first read loads it, returning null
 * when the key is missing, and each write persists the value and updates the cache.
 */
package app.core;

import android.content.SharedPreferences;

public final class StringPreference {

    public boolean loaded;
    public String value;
    public final PreferenceHost owner;
    public final String key;

    public StringPreference(PreferenceHost owner, String key) {
        this.owner = owner;
        app.common.Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getStringValue() {
        if (!this.loaded) {
            this.loaded = true;
            // The default is null, so a missing key and a stored null both come back as null.
            this.value = owner.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setStringValue(String newValue) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        // SharedPreferences treats a null value here as removing the key.
        editor.putString(this.key, newValue);
        editor.apply();
        this.value = newValue;
    }
}
