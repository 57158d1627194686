/*
 * Body of the save flow: writes the flag through the use case's data source, then emits one
 * success; a throwing write emits nothing.
 */
package biometrics

import kotlinx.coroutines.flow.FlowCollector

class SaveBiometricsContinuation(
    private val useCase: BiometricsPreferenceFlow,
    private val enabled: Boolean,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        useCase.dataSource.setBiometricsEnabled(enabled)
        collector.emit(Result.success(Unit))
    }
}
