/*
 * Reducer returning a copy of AccountState with only amountForReplenishing set to the given
 * amount.
 */
package account.presentation

class UpdateStateLambda(
    private val amount: Int,
): Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(amountForReplenishing = amount)
    }
}
