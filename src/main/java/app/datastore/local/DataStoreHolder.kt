package app.datastore.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.mapping.MembershipMappers

internal object DataStoreHolder {
    /**
     * Extension property, so any Context reaches the store with this fileName.
     */
    val Context.dataStore: DataStore<Preferences> by MembershipMappers.createDataStore(
        fileName = "FitnessCo"
    )
}
