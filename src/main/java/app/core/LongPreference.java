/*
 * Caches one long held in the owner's SharedPreferences under a fixed key. It loads on the first
 * read, falling back to the given default when the key is absent, and writes through on each set.
 */
package app.core;

import android.content.SharedPreferences;

import app.common.Preconditions;

public final class LongPreference {

    public boolean loaded;
    public long value;
    public final long defaultValue;
    public final PreferenceHost owner;
    public final String key;

    public LongPreference(PreferenceHost owner, String key, long defaultValue) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getLongValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setLongValue(long longValue) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putLong(this.key, longValue);
        editor.apply();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // later first read also sees this value.
        this.value = longValue;
    }
}
