/*
 * Shows a sheet listing the phone numbers passed in its arguments, and forwards taps to whichever
 * parent fragment or activity implements the phone click listener. The listener is looked up in
 * onAttach, before any view exists. The adapter therefore already holds it when onViewCreated
 * submits the list and the holders are created.
 */
package app.shared.binding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import app.ui.extensions.findParentOrActivity
import ru.galvofen.lifestyle.databinding.BottomSheetPhonesBinding
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import javax.inject.Inject

class PhonesBottomSheet : HiltBindingFragment<BottomSheetPhonesBinding>() {
    private var phoneClickListener: PhonesAdapter.OnPhoneClickListener? = null
    private val adapter = PhonesAdapter(PhonesAdapter.PhoneDiffCallback())
    private val logTag = PhonesBottomSheet::class.java.simpleName

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getDialogTag(): String = logTag

    override val analytics: NavigationRouter
        get() = analyticsSender

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetPhonesBinding = BottomSheetPhonesBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same listener goes to the adapter, which hands it to each holder it creates.
        val listener = findParentOrActivity(PhonesAdapter.OnPhoneClickListener::class.java)
        phoneClickListener = listener
        adapter.clickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
                binding.phonesRecycler.adapter = adapter
        // On Android 13 and later the list is read through PaymentScreenArgs.getPhones. Earlier
        // versions read the parcelable list under "phonesKey".
        val phones = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PaymentScreenArgs.getPhones(it) else it.getParcelableArrayList<PhoneNumberDataUi>("phonesKey")
        }
        // Missing arguments or a missing list show an empty sheet rather than failing.
        adapter.submitList(phones?.toList().orEmpty())
    }
}
