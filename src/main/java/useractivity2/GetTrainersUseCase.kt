/*
 * Contract for a flow use case that takes no input and yields a list of trainers.
 */
package useractivity2

import flow.FlowUseCase
import app.schedule2.Trainer

interface GetTrainersUseCase : FlowUseCase<Unit, List<Trainer>>
