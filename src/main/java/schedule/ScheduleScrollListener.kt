/*
 * Keeps a running total of the list's vertical scroll in the fragment. It hides the separator once
 * the list has moved away from the top.
 */
package schedule

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.FragmentScheduleBinding
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment

class ScheduleScrollListener(
    private val fragment: ScheduleFragment,
    private val binding: FragmentScheduleBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.pendingScrollPosition += dy

        // For example, scrolling down 5 px gives 5 > 1, which hides the separator. Scrolling back
        // up 5 px returns the total to 0 and shows it again. isInvisible keeps the separator's
        // layout space.
        binding.separatorView.isInvisible = fragment.pendingScrollPosition > 1
    }
}
