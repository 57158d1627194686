/*
 * Puts self activities and club activities behind one sealed type, so a `when` can branch on the
 * kind while both expose activityId.
 */
package useractivity3

import selfactivity3.UserSelfActivity

sealed class ActivityEntry {
    abstract val activityId: String

    data class SelfActivity(
        override val activityId: String,
        val activity: UserSelfActivity
    ): ActivityEntry()

    data class ClubActivity(
        override val activityId: String,
        val activity: ClubUserActivity
    ): ActivityEntry()
}
