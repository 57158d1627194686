package com.elvevan.android.push_lite.di.scope

import javax.inject.Scope

/**
 * The scope of the push component (the app's event handler lives as long as it).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PushScope
