/*
 * Sheet that shows the header and text of transfer conditions passed in as a parcelable argument.
 * It inflates TermsOfTransferPromocodeBinding and fills it in populateViews. It returns null for
 * both the state holder and the view model, and takes its analytics from the injected router.
 */
package lorneto

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import state.StateHolder
import app.ui.binding2.TermsOfTransferPromocodeBinding
import events5.ViewState
import javax.inject.Inject
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ui.base.StatefulViewModel

class TransferConditionsFragment : GiftsBaseSheet<ViewBinding, ViewState, StatefulViewModel<ViewState>>() {

    /**
     * Because this is lateinit, reading analytics before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    override val analytics: NavigationRouter get() {
        return analyticsSender
    }

    override fun getDialogTag() = TransferConditionsFragment::class.java.simpleName

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return TermsOfTransferPromocodeBinding.inflate(inflater, container, false)
    }

    override fun populateViews(binding: ViewBinding) {
        val args = arguments
        // transferConditions is null when there are no arguments or when no TransferConditionsUi
        // is stored under the key.
        val transferConditions = if (args != null) {
            // The typed getParcelable overload exists only from API 33 on.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("TRANSFER_PROMOCODE_CONDITIONS_ARGS", TransferConditionsUi::class.java)
            } else {
                // The safe cast turns a value of another type into null instead of throwing.
                args.getParcelable<Parcelable>("TRANSFER_PROMOCODE_CONDITIONS_ARGS") as? TransferConditionsUi
            }
        } else {
            null
        }
        // The cast assumes populateViews receives the binding made by inflateBinding. If
        // transferConditions is null, setText(null) leaves both views empty.
        with(binding as TermsOfTransferPromocodeBinding) {
            descriptionText.setText(transferConditions?.text)
            title.setText(transferConditions?.header)
        }
    }

    override fun getStateStore(): StateHolder<ViewState>? {
        return null
    }

    override fun getStatefulViewModel(): StatefulViewModel<ViewState>? {
        return null
    }

}
