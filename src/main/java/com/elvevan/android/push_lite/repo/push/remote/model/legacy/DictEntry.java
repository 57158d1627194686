package com.elvevan.android.push_lite.repo.push.remote.model.legacy;

/**
 * One key and value of a device dictionary (such as a granted permission) sent to the push server.
 */
public final class DictEntry {
    public String key;
    public String value;

    public DictEntry() {
    }

    public DictEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
