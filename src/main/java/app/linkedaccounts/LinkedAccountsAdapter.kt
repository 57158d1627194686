package app.linkedaccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ItemLinkedAccountBinding

/** Told when the user taps one of the linked accounts. */
interface OnAccountClickListener {
    fun onAccountSelected(linkedAccount: LinkedAccount)
}

/**
 * The profile's linked accounts, one row each: the first letter as the avatar, the first name and
 * the balance in roubles. A tap selects the account.
 */
class LinkedAccountsAdapter(
    private val listener: OnAccountClickListener,
) : RecyclerView.Adapter<LinkedAccountsAdapter.AccountViewHolder>() {

    private var accounts: List<LinkedAccount> = emptyList()

    /** Replaces the shown list (the profile hides the recycler while it is empty). */
    fun setAccounts(accounts: List<LinkedAccount>) {
        this.accounts = accounts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder =
        AccountViewHolder(ItemLinkedAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        with(holder.binding) {
            avatarNameText.text = account.firstName.take(1)
            firstNameText.text = account.firstName
            balanceText.text = CurrencyUtils.format(account.balance, CurrencyUtils.CurrencyCode.RUB)
            root.setOnClickListener { listener.onAccountSelected(account) }
        }
    }

    class AccountViewHolder(val binding: ItemLinkedAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
