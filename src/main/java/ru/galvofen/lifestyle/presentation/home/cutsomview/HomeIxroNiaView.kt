/*
 * Shows the STARTER_PACKAGE home block as a recycler of PackageServiceUi items. IxroNiaAdapter
 * calls onServiceClick on this view, which passes the item on as onPackageServiceClick to the
 * HomeIxroNiaListener given to setHomeIxroNiaListener. Clicks made before a listener is set are
 * dropped.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import home.adapters.IxroNiaAdapter
import ru.galvofen.lifestyle.databinding.ViewHomeIxroNiaBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi

class HomeIxroNiaView (context: Context, attributeSet: AttributeSet?) :
    HomeHeaderWithContentView<ViewHomeIxroNiaBinding, List<PackageServiceUi>, List<PackageServiceUi>>(
        context, attributeSet, 0
    ), IxroNiaAdapter.IxroNiaListener {

    private var listener: HomeIxroNiaListener? = null

    private val adapter = IxroNiaAdapter(this)
    override val homeBlockType = HomeBlockType.STARTER_PACKAGE

    init {
        contentBinding.ixroNiaItemsRecycler.adapter = adapter
    }

    /**
     * attachToParent is true, so the inflated layout is added to parent at once.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHomeIxroNiaBinding.inflate(
            inflater, parent, true
        )

    override fun onServiceClick(packageService: PackageServiceUi) {
        listener?.onPackageServiceClick(packageService)
    }

    /**
     * No empty state is toggled here, so an empty list just leaves the recycler with no items.
     */
    override fun bindData(data: List<PackageServiceUi>) {
        adapter.submitList(data)
    }

    fun setHomeIxroNiaListener(listener: HomeIxroNiaListener) {
        this.listener = listener
    }

    interface HomeIxroNiaListener {
        fun onPackageServiceClick(packageService: PackageServiceUi)
    }
}
