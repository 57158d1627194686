/*
 * Holds a narrow gift row. A click on its root, set up once in init, sends the gift bound at that
 * moment to the PackageGiftListener, and clicks are ignored before the first bind.
 */
package norbenor

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemGiftNarrowBinding
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

class PackageGiftHolder(
    val binding: ItemGiftNarrowBinding,
    packageGiftListener: PackageGiftListener,
) : RecyclerView.ViewHolder(binding.root) {

    var gift: PackageGiftUi? = null

    init {
        binding.root.setOnClickListener {
            gift?.let { gift -> packageGiftListener.onGiftClick(gift) }
        }
    }
}
