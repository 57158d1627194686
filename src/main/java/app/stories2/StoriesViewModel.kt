/*
 * Holds a main-thread coroutine scope and the single progress job the stories adapter launches and
 * cancels.
 */
package app.stories2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class StoriesViewModel {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main lets
     * loops touch views and the player.
     */
    val scope: CoroutineScope = CoroutineScope(
        context = SupervisorJob().plus(
            context = Dispatchers.Main,
        ),
    )
    var job: Job? = null

}
