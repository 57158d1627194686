/*
 * Serves string resources from the given context to callers of both ResourceStrings and
 * ResourceProvider.
 */
package app.navigation

import android.content.Context
import app.resources8.ResourceStrings
import resources.ResourceProvider

class ResourceStringProvider(private val context: Context) : ResourceStrings, ResourceProvider {
    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        // The spread operator passes each format argument on its own, so the arguments are not
        // passed as a single array.
        return context.getString(resId, *formatArgs)
    }
}
