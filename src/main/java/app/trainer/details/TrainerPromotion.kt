package app.trainer.details

import app.remoteconfig.RemoteConfigSource

/**
 * The trainer packs promotion on the trainer details screen: shown while the remote config
 * enables the clip cards trainer promo.
 */
class TrainerPromotion(private val remoteConfig: RemoteConfigSource) {
    fun isShown(): Boolean = remoteConfig.isClipCardsTrainerPromoEnabled()
}
