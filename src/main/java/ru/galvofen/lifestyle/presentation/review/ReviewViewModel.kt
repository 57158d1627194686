/*
 * Serves both review sheets as a StatefulViewModel whose state starts with both flags false. It
 * exposes its injected dependencies publicly; the feedback sheet, for example, reads
 * remoteConfigManager for its chip settings. It also builds a FeedbackApi client from the injected
 * Retrofit instance.
 */
package ru.galvofen.lifestyle.presentation.review

import app.remoteconfig.RemoteConfigSource
import app.resources8.ResourceStrings
import app.routing.NavigationRouter
import clubdata.ClubRemoteSource
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import data.review.FeedbackApi
import events5.ViewState
import retrofit2.Retrofit
import review.feedback.FeedbackReviewState
import ui.base.StatefulViewModel

class ReviewViewModel @AssistedInject constructor(
    val analyticsSender: NavigationRouter,
    val remoteConfigManager: RemoteConfigSource,
    val resProvider: ResourceStrings,
    retrofit: Retrofit,
    val userProfileManager: ClubRemoteSource,
) : StatefulViewModel<FeedbackReviewState>() {

    /**
     * Created once, when the view model is constructed; every request from this view model uses
     * this client.
     */
    val apiService: FeedbackApi = retrofit.create(FeedbackApi::class.java)

    override fun createInitialState(): FeedbackReviewState = FeedbackReviewState(false, false)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStart() {}

    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted parameters, so every instance is built only from injected
         * dependencies.
         */
        fun get(): ReviewViewModel
    }
}
