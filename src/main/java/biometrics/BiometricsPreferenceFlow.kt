/*
 * Reads and writes the biometrics flag through AuthDataSource. buildFlow wraps a
 * SaveBiometricsContinuation, so the save runs only once that flow is collected. process and
 * isEnabled both read the first stored value.
 */
package biometrics

import app.auth.AuthDataSource
import flow.FlowUseCase
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class BiometricsPreferenceFlow(
    val dataSource: AuthDataSource,
) : FlowUseCase<Boolean, Unit>, SuspendedUseCase<Unit, Boolean> {

    override fun buildFlow(value: Boolean): Flow<Result<Unit>> {
        return flow(SaveBiometricsContinuation(this, value))
    }

    override suspend fun process(params: Unit): Boolean {
        return isEnabled()
    }

    /** Stores the choice: the save flow runs to its end. */
    suspend fun setUseBiometrics(enabled: Boolean) {
        invoke(enabled).collect { }
    }

    suspend fun isEnabled(): Boolean {
        // An empty flow gives null from firstOrNull, and a null flag gives null too; both become
        // false.
        return dataSource.getBiometricsEnabled().firstOrNull() ?: false
    }
}
