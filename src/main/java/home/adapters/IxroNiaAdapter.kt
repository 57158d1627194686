/*
 * Binds PackageServiceUi items into home-screen cards that show the club, the service name, a
 * duration-and-visits line and an image. Each holder keeps the service bound to it, and
 * IxroNiaViewHolder passes that service to IxroNiaListener.onServiceClick. Card spacing depends on
 * whether the list holds exactly one item, counted when the row binds. No two items are ever
 * matched by the diff, so every new list rebinds every row and refreshes that flag.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources3.DrawableIds as Drawables
import app.resources3.PluralIds as Plurals
import app.resources3.StringIds as Strings
import app.ui.extensions.loadImageWithDefaultTransform
import home.userinfo.ViewSpacingUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.galvofen.lifestyle.databinding.ItemHomeIxroNiaBinding
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi

internal class IxroNiaAdapter(
    private val listener: IxroNiaListener
) : ListAdapter<Any, IxroNiaViewHolder>(object : DiffUtil.ItemCallback<Any>() {

    // Items are never treated as the same, so every update rebinds them
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as PackageServiceUi).equals(newItem as PackageServiceUi)
    }
}) {

    internal interface IxroNiaListener {
        fun onServiceClick(service: PackageServiceUi)
    }

    override fun onBindViewHolder(holder: IxroNiaViewHolder, position: Int) {
        val service = getItem(position) as PackageServiceUi
        val itemsCount = itemCount
        val onlyOne = itemsCount == 1

        holder.service = service

        with(holder.binding) {
            serviceClubText.text = service.clubName

            serviceNameText.text = service.name

            // Only the first service entry's duration is used, counted in minutes. With no entries
            // it falls back to 0.
            serviceDurationWithVisitsLeftText.text = (service.serviceEntries
                .firstOrNull()
                ?.duration ?: 0)
                .let { minutes ->
                    with(root.context) {
                        // Splits the minutes into whole hours and a remainder: 90 gives 1 and 30,
                        // 120 gives 2 and 0, and 45 gives 0 and 45. Both plural strings are built
                        // even when one of them is not shown.
                        minutes.toDuration(DurationUnit.MINUTES).toComponents { hours, minutesRemainder, _, _ ->
                            val hoursText = resources.getQuantityString(
                                Plurals.hours,
                                hours.toInt(),
                                hours.toInt()
                            )
                            val minutesText =
                                resources.getQuantityString(
                                    Plurals.minutes,
                                    minutesRemainder,
                                    minutesRemainder
                                )

                            buildString {
                                // For 90 the result is the hours string, a space and the minutes
                                // string. For 120 it is only the hours string followed by the
                                // space. For 45 or 0 it is only the minutes string.
                                if (hours > 0) {
                                    append(hoursText)
                                    append(resources.getString(Strings.common_space))
                                }
                                // Minutes are left out only for a whole number of hours
                                if (hours.toInt() == 0 || minutesRemainder != 0)
                                    append(minutesText)
                            }
                        }
                    }
                }
                .plus(
                    root.resources.getString(Strings.common_comma_with_space) +
                            root.resources.getQuantityString(
                                Plurals.visits_left,
                                service.quantity,
                                service.quantity
                            )
                )

            // The image also comes from the first entry. A missing entry or photo gives an empty
            // URL, which is passed on together with the placeholder.
            serviceImage.loadImageWithDefaultTransform(
                imageUrl = service.serviceEntries
                    .firstOrNull()
                    ?.photo
                    .orEmpty(),
                placeholderResId = Drawables.ic_empty_item,
                cornerRadius = 4
            )

            ViewSpacingUtils.applySpacing(view = root, onlyOne = onlyOne)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IxroNiaViewHolder {
        return IxroNiaViewHolder(
            binding = ItemHomeIxroNiaBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }
}
