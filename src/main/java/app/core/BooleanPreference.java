/*
 * Caches one boolean held in the owner's SharedPreferences under a fixed key. The first read loads
 * the stored value, or the default when the key is absent, and later reads return the cached copy.
 * Each write persists the new value and updates the cache.
 */
package app.core;

import android.content.SharedPreferences;

import app.common.Preconditions;

public final class BooleanPreference {

    /**
     * False until the first getBooleanValue call; setBooleanValue does not set it.
     */
    public boolean loaded;
    public boolean value;
    public final boolean defaultValue;
    public final PreferenceHost owner;
    public final String key;

    public BooleanPreference(PreferenceHost owner, String key, boolean defaultValue) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setBooleanValue(boolean newValue) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();
        this.value = newValue;
    }

    public final boolean getBooleanValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
