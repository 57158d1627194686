/*
 * Exposes the context's cache directory path with a trailing slash, computed once at construction.
 */
package app.navigation

import android.content.Context

class CachePathProvider(context: Context) : cache.CachePathProvider{

    private val cachePath = context.cacheDir.path + "/"

    override fun getCachePath() = cachePath

}
