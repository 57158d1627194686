/*
 * Declares the suspending contract that takes a ClubInfo and returns nothing.
 */
package app.club

import flow.SuspendedUseCase
import app.schedule.week.ClubInfo

interface SaveUserClubUseCase : SuspendedUseCase<ClubInfo, Unit>
