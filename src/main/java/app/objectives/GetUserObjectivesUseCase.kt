/*
 * Flow use-case contract that takes no input and yields the objectives list.
 */
package app.objectives

import flow.FlowUseCase
import objectives.welbelia.WelbeLiaData

interface GetUserObjectivesUseCase : FlowUseCase<Unit, List<WelbeLiaData>>
