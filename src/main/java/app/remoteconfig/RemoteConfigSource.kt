package app.remoteconfig

/**
 * The app's remote config flags and values (RemoteConfigManager reads them from Firebase remote
 * config over the defaults in res/xml/remote_config_defaults).
 */
interface RemoteConfigSource {
    fun isClubPeldaDorEnabled(): Boolean
    fun isRescheduleEnabled(): Boolean

    /** Whether a free group class can be cancelled from its cancellation sheet (off where a source has no such flag). */
    fun isGroupCancellationAvailable(): Boolean = false
    fun isUserCategoryFirst(): Boolean
    fun isDynamicQrEnabled(): Boolean
    fun isClipCardsTrainerPromoEnabled(): Boolean
    fun isTrainersSectionOnHomeEnabled(): Boolean
    fun isClubCardProlongationEnabled(): Boolean
    fun fetchConfig()
    fun isLockersRentBoxEnabled(): Boolean
    fun getQrFrequency(): Long
    fun getReviewFeedbackSettings(): String
}
