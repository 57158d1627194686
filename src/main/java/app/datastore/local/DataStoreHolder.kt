/*
 * Gives every Context one preferences DataStore backed by the file "FitnessCo", created lazily by
 * the delegate.
 */
package app.datastore.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal object DataStoreHolder {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "FitnessCo"
    )
}
