package ru.galvofen.lifestyle.app

import app.di.InjectingApplication

/**
 * The Application class that the manifest names. InjectingApplication builds the singleton
 * component (app.di.AppComponent) on first use and injects this instance before onCreate.
 */
class App : InjectingApplication() {
    override fun onCreate() {
        super.onCreate()
        // The push start: the push_x component, the push library, the user's push registration.
        push.PushStart(this, generatedComponent() as app.di.AppComponent).start()
    }
}
