/*
 * Provides one EventHandler per push component, scoped with @PushScope and built from the library
 * graph's context.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.EventHandler

import dagger.Module
import dagger.Provides

@Module
class HandlerModule {
    @Provides
    @PushScope
    fun provideEventHandler(context: Context): EventHandler {
        return EventHandler(context)
    }
}
