package app.appmain

/**
 * An update that the store offers: immediate updates block the app until installed, flexible ones
 * download in the background.
 */
interface InAppUpdateInfo {
    val isImmediate: Boolean
}
