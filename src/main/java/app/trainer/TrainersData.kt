/*
 * Bundles trainers of any HasCategories type with a WelbeLiaData list.
 */
package app.trainer

import objectives.welbelia.WelbeLiaData

data class TrainersData<T: HasCategories>(
    val trainers:List<T>,
    val objectives:List<WelbeLiaData>
)
