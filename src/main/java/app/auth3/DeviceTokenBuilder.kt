/*
 * Adds nothing to TokenBuilder; AuthController reads deviceName and deviceModel from it.
 */
package app.auth3

import com.elvevan.android.push_lite.repo.push.remote.model.legacy.TokenBuilder

class DeviceTokenBuilder : TokenBuilder() {
}
