package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import home2.LoadableData
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ViewHomeHeaderWithContentBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType

/**
 * A block of the home screen: a header (title, counter) over the block's own content, a shimmer
 * while the block loads and an error with retry when it fails. setContent takes the block's
 * loadable data and hands its content to bindData. A header click opens the block's section and a
 * retry reloads the block, both through the listener from setRootListener.
 */
abstract class HomeHeaderWithContentView<B : ViewBinding, T, C>(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val headerBinding: ViewHomeHeaderWithContentBinding

    val contentBinding: B

    var headerListener: HomeHeaderListener? = null
        private set

    abstract val homeBlockType: HomeBlockType

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        headerBinding = ViewHomeHeaderWithContentBinding.inflate(inflater, this)
        // The block's title comes from its layout (hhcv_title).
        context.obtainStyledAttributes(attributeSet, R.styleable.HomeHeaderWithContentView).run {
            headerBinding.titleText.text = getText(R.styleable.HomeHeaderWithContentView_hhcv_title)
            recycle()
        }
        contentBinding = createBinding(inflater, this)
        headerBinding.headerLayout.setOnClickListener { headerListener?.onHomeSectionClick(homeBlockType) }
        headerBinding.errorView.setRetryAction { headerListener?.onHomeBlockClick(homeBlockType) }
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun bindData(data: C)

    fun setRootListener(listener: HomeHeaderListener) {
        headerListener = listener
    }

    fun setContent(data: LoadableData<C>) {
        val content = data.content
        headerBinding.contentShimmer.isVisible = data.isLoading
        headerBinding.errorView.isVisible = !data.isLoading && data.error != null
        headerBinding.errorView.setError(data.error)
        contentBinding.root.isVisible = !data.isLoading && data.error == null && content != null
        if (content != null) bindData(content)
    }

    // The counter beside the title; hidden when there is nothing to count.
    fun setCounterNumber(count: Int) {
        headerBinding.countText.isVisible = count > 0
        headerBinding.countText.text = count.toString()
    }

    interface HomeHeaderListener {
        fun onHomeBlockClick(type: HomeBlockType)
        fun onHomeSectionClick(type: HomeBlockType)
    }
}
