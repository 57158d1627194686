package app.objectives

import app.auth.AuthDataSource
import app.club.WelbeLiaSource
import app.core.ProviderHub

/**
 * Bundles the collaborators for updateObjectiveFlow. dispatcher saves objectives and api backs the
 * IO calls.
 */
class WelbeLiaDependencies(

  val dispatcher: WelbeLiaSource,

  val api: ProviderHub,

  val dataSource: AuthDataSource,
)
