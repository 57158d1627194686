/*
 * Carries the service set id and activation date string passed to activateServiceSet.
 */
package serviceset2

import app.serviceset.ServiceSetId

data class ActivateServiceSetParams(val serviceSetId: ServiceSetId, val activationDate: String)
