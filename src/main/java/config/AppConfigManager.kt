package config

/**
 * The app's configuration as the URL builders receive it (membership.impl.data.UrlBuilder); no
 * caller reads a member of it yet.
 */
interface AppConfigManager
