package ru.galvofen.lifestyle.app

import app.di.InjectingApplication

/**
 * The Application class that the manifest names. InjectingApplication builds the singleton
 * component (app.di.AppComponent) on first use and injects this instance before onCreate.
 */
class App : InjectingApplication()
