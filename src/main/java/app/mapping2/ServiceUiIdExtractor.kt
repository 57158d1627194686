/*
 * Returns a ServiceOfServiceSetUi's uid; the companion instance is one shared extractor.
 */
package app.mapping2

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

class ServiceUiIdExtractor : (ServiceOfServiceSetUi) -> String {
    override fun invoke(ui: ServiceOfServiceSetUi) = ui.uid
    companion object { val instance = ServiceUiIdExtractor() }
}
