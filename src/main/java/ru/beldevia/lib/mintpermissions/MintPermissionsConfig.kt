/*
 * The autoInitManagers setting defaults to true when omitted.
 */
package ru.beldevia.lib.mintpermissions

data class MintPermissionsConfig(
    val autoInitManagers: Boolean = true
)
