/*
 * Holds the inflated club page binding so the adapter can fill its views.
 */
package app.clubs.schedule

import androidx.recyclerview.widget.RecyclerView
import app.binding5.ClubScheduleBinding

class ClubWeekDaysViewHolder(val binding: ClubScheduleBinding) : RecyclerView.ViewHolder(binding.root)
