/*
 * Lets fragments hand the host activity their AppWindowState and read back the current, possibly
 * null, one.
 */
package ui.base

interface AppWindowStateListener {
    val appWindowState: AppWindowState?

    fun setAppWindowState(appWindowState: AppWindowState)
}
