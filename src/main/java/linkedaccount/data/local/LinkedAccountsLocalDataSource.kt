package linkedaccount.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import linkedaccount.LinkedAccount

/**
 * The linked accounts last loaded, kept in memory for the app's lifetime: a save replaces the list
 * and every observer gets it.
 */
class LinkedAccountsLocalDataSource {

    private val accounts = MutableStateFlow<List<LinkedAccount>>(emptyList())

    fun saveLinkedAccounts(linkedAccounts: List<LinkedAccount>) {
        accounts.value = linkedAccounts
    }

    fun observeLinkedAccounts(): Flow<List<LinkedAccount>> = accounts
}
