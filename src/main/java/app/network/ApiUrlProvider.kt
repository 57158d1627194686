package app.network

/**
 * The base URL of the backend that every Retrofit service and the token refresh resolve their
 * relative paths against. It is a setting: the system property `lifestyle.api.url` (set by the start
 * command and the tests) wins over the built-in default. The value always ends with a slash, as
 * Retrofit requires of a base URL with a path.
 */
class ApiUrlProvider(
    private val configured: String? = System.getProperty(PROPERTY),
) {
    val baseUrl: String
        get() = (configured?.takeIf { it.isNotBlank() } ?: DEFAULT_URL).let { if (it.endsWith("/")) it else "$it/" }

    companion object {
        const val PROPERTY = "lifestyle.api.url"
        const val DEFAULT_URL = "https://app.club.example/api/v1/"
    }
}
