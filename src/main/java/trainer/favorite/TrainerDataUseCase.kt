/*
 * Flow use case contract that maps Params to TrainersData of a category-bearing Data type.
 */
package trainer.favorite

import app.trainer.HasCategories
import app.trainer.TrainersData
import flow.FlowUseCase

interface TrainerDataUseCase<Params : Any, Data : HasCategories> :
    FlowUseCase<Params, TrainersData<Data>>
