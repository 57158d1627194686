/*
 * Loadable PackageServiceUi list; a default instance means loading, with no error or content.
 */
package home2

import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi

data class HomeIxroNiaDataUi(

    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val content: List<PackageServiceUi>? = null,

): LoadableData<List<PackageServiceUi>>
