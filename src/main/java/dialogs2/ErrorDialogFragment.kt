/*
 * Full-screen error dialog that shows an image, a title and a message read from the parcelled
 * arguments stored under KEY_PARAMS. On attach it finds an ErrorDialogListener and tells it about
 * every dismissal. The toolbar navigation icon and the retry button both just dismiss, so the
 * listener's onDismissed decides what happens next.
 */
package dialogs2

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding4.FragmentErrorBinding
import app.resources11.LayoutRes
import app.resources11.StyleResources
import app.ui.extensions.requireParentOrActivity
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams

class ErrorDialogFragment : DialogFragment(
    LayoutRes.fragment_error
) {

    private lateinit var binding: FragmentErrorBinding

    lateinit var dialogListener: ErrorDialogListener

    /**
     * Read lazily, on first use in onViewCreated. Missing or wrongly typed arguments fall back to
     * ErrorDialogParams(0). The typed overload is used from API 33, where the untyped one is
     * deprecated.
     */
    private val params: ErrorDialogParams by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_PARAMS, ErrorDialogParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_PARAMS) as? ErrorDialogParams
            }
        } ?: ErrorDialogParams(0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onDismiss uses this lateinit field, so it has to be set here, before any dismissal can
        // happen.
        dialogListener = requireParentOrActivity(ErrorDialogListener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run in onCreate, before the dialog is built, for the full-screen style to take
        // effect.
        setStyle(STYLE_NORMAL, StyleResources.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches cannot close the dialog; only the two listeners below
        // dismiss it.
        isCancelable = false

        with(binding) {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            errorImage.setImageResource(params.imageId)
            titleText.text = params.title
            messageText.text = params.message
            retryButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "ErrorDialog"
        const val KEY_PARAMS = "key.params"
    }
}
