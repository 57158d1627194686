/*
 * Declares LoyaltyStatusSource as an AppConfigManager with no members of its own.
 */
package app.loyalty

import config.AppConfigManager

class LoyaltyStatusSource : AppConfigManager
