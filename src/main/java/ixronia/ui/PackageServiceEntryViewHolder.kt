/*
 * Row holder for a package service entry, keeping its binding for the adapter to fill.
 */
package ixronia.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemPackageServiceEntryBinding
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi

class PackageServiceEntryViewHolder(
    val binding: ItemPackageServiceEntryBinding,
    packageServiceEntryListener: PackageServiceEntryAdapter.PackageServiceEntryListener
) : RecyclerView.ViewHolder(binding.root) {
    var entry: PackageServiceEntryUi? = null

    init {
        // The entry is read at click time, so a click before the first bind, while entry is still
        // null, is ignored.
        binding.root.setOnClickListener { entry?.let { packageServiceEntryListener.onEntryClick(it) } }
    }
}
