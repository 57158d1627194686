package selfactivity

import events5.NavigationEvent

/** Where the screens go to add a self activity: the destination, with its params, to navigate to. */
interface SelfActivityNavigation {

    fun toAddActivityDestination(clubId: Int, trainerId: String): NavigationEvent.NavigateToDestination
}
