/*
 * Bundles the objectives repository, ProviderHub and auth data source used by the objectives flow.
 */
package app.objectives

import app.auth.AuthDataSource
import app.core.ProviderHub

class WelbeLiaDependencies(

  val dispatcher: UserObjectivesRepository,

  val api: ProviderHub,

  val dataSource: AuthDataSource,
)
