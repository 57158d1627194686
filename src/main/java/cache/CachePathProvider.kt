package cache

/**
 * Where downloaded files are kept: the app's cache folder (app.navigation.CachePathProvider over
 * the context's cacheDir). getCachePath() ends with "/", so a file name can be appended to it;
 * cacheDir() is the same folder without the trailing slash.
 */
interface CachePathProvider {

    fun getCachePath(): String

    fun cacheDir(): String = getCachePath().removeSuffix("/")
}
