/*
 * Lists MembershipCardTipUi tips, each with a title, a description and an optional button. A
 * holder keeps its bound tip so that card taps and button taps go to the matching
 * MembershipTipListener method. Spacing is chosen by whether the list has exactly one tip when
 * each row binds.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import home.userinfo.ViewSpacingUtils
import ru.galvofen.lifestyle.databinding.ItemHomeMembershipCardTipBinding
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi

class MembershipTipAdapter(
    private val listener: MembershipTipListener
) : ListAdapter<Any, MembershipTipViewHolder>(object : DiffUtil.ItemCallback<Any>() {

    // Items are never treated as the same, so every update rebinds them
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as MembershipCardTipUi).equals(newItem as MembershipCardTipUi)
    }
}) {

    interface MembershipTipListener {
        fun onTipClick(tip: MembershipCardTipUi)

        fun onTipButtonClick(tip: MembershipCardTipUi)
    }

    override fun onBindViewHolder(holder: MembershipTipViewHolder, position: Int) {
        val tip = getItem(position) as MembershipCardTipUi
        val itemsCount = itemCount
        // onlyOne is read from itemCount at bind time, so a list of one tip gives true. An empty
        // list never binds any row.
        val onlyOne = itemsCount == 1

        holder.tip = tip

        with(holder.binding) {
            titleText.text = tip.title
            descriptionText.text = tip.description
            tipButton.run {
                text = tip.buttonText
                // A null or blank buttonText makes the button invisible rather than gone, so it
                // still takes up its space in the layout.
                isInvisible = tip.buttonText.isNullOrBlank()
            }

            ViewSpacingUtils.applySpacing(view = root, onlyOne = onlyOne)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipTipViewHolder {
        return MembershipTipViewHolder(
            binding = ItemHomeMembershipCardTipBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }

    /** Shows these tips (submitList under the name the home screen calls). */
    fun setItems(items: List<MembershipCardTipUi>) = submitList(items)
}
