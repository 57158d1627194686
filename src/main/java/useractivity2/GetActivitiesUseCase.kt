/*
 * Contract for a flow use case that takes no input and yields a list of services.
 */
package useractivity2

import flow.FlowUseCase
import app.schedule2.Service

interface GetActivitiesUseCase : FlowUseCase<Unit, List<Service>>
