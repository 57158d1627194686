package app.documents

import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData

interface DocsStatusChecker {

    /**
     * Maps a template load result to exactly one DocsStatus.
     */
    fun checkStatus(result: Result<List<DocsTemplateData>>, isUpdate: Boolean): DocsStatus

}
