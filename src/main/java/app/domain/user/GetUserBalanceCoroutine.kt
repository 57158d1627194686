/*
 * Fetches the user's balance from the remote source and stores it against the active profile's
 * uid. Only then does it emit the balance as a success.
 */
package app.domain.user

import app.account.data.AccountRepository
import app.install.InstallStateProvider
import app.network.user.UserRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class GetUserBalanceCoroutine(private val provider: InstallStateProvider) {
    suspend operator fun invoke(
        collector: FlowCollector< Result<Double>>
    ) = with(provider.userRepository as UserRemoteDataSourceImpl){
        val balance = getUserBalance().toDouble()
        val accountRepository = provider.accountRepository as AccountRepository
        val profile  = accountRepository.getActiveProfile()
        // Saving happens before emitting, so if the repository throws, the collector receives
        // nothing.
        accountRepository.saveMeasurement(profile.uid, balance)
        collector.emit(Result.success(balance))
    }
}
