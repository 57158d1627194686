/*
 * Shows a confirmation sheet for one training taken from the fragment arguments and reports the
 * user's choice to a listener. onAttach looks up the listener in a parent or the activity.
 * onViewCreated reads the training parcelable, stores it, and fills the binding. onCancel and the
 * confirm button pass that same stored training back to the listener. The training is set only in
 * onViewCreated, so a cancel before the view exists reports nothing.
 */
package app.ui.schedule

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import text.TextResource
import app.ui.extensions.findParentOrActivity
import app.ui.extensions.loadImageWithDefaults
import app.ui.views.setTextResource
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.formatDate
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.BottomSheetTrainingConfirmationBinding
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class TrainingConfirmationSheet : InjectableBaseFragment<ViewBinding>() {

    /**
     * The simple class name is returned by getDialogTag as this sheet's dialog tag.
     */
    private val tag = TrainingConfirmationSheet::class.java.simpleName

    /**
     * Formats only the hour and minute of the start time; the date part comes from formatDate.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        datePattern = DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
    )

    @Inject
    lateinit var analyticsSender: NavigationRouter

    private var training: SelroToUi? = null
    private var listener: TrainingConfirmationListener? = null

    override fun getDialogTag(): String = tag
    /**
     * Exposes the injected analyticsSender through the base class's analytics property.
     */
    override val analytics: NavigationRouter get() = analyticsSender

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BottomSheetTrainingConfirmationBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This can be null when neither a parent nor the activity implements the interface. Every
        // callback uses a safe call, so clicks and cancels are then ignored.
        listener = findParentOrActivity(TrainingConfirmationListener::class.java)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The training is null when the arguments are missing or hold another type, and then the
        // cancel is not forwarded.
        training?.let { training ->
            listener?.onCancelTraining(training)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        training = arguments?.run {
            // On TIRAMISU and later the typed getter is used. Older versions use the deprecated
            // untyped getter with a safe cast, so a wrong type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("trainingDataKey", SelroToUi::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelable<Parcelable>("trainingDataKey") as? SelroToUi
            }
        }
        training?.let { training ->
            with(requireBinding() as BottomSheetTrainingConfirmationBinding) {
                confirmationImg.loadImageWithDefaults(imageUrl = training.photo, placeholderResId = DrawableIds.ic_empty_item)
                confirmationNameText.setText(training.name)
                // Fills the common_date_and_start_time format string with the formatted date and
                // the formatted hour:minute of startDate.
                confirmationDateTimeText.setText(
                    getString(
                        StringIds.common_date_and_start_time, formatDate(training.startDate),
                        AppDateTime.formatDateTimeString(initialDateTime = training.startDate, resultFormatter = timeFormatter)
                    )
                )
                confirmationPlaceText.setText(training.place)
                // Passes the localized common_free label to formatPriceWithDiscount along with the
                // price.
                confirmationPriceText.setText(formatPriceWithDiscount(training.price, getString(StringIds.common_free)))
                confirmationDescriptionText.setTextResource(
                    TextResource.ShowErrorState(StringIds.training_confirmation_valid_description)
                )
                // The lambda captures the non-null local training, not the mutable field.
                confirmationButton.setOnClickListener { listener?.onEnrollClick(training) }
                val trainerName = training.trainer.fullName
                // The text is set even when the name is blank; the next step then hides the view.
                trainerNameText.setText(getString(StringIds.trainer_name, trainerName))
                with(trainerNameText) {
                    // A name that is empty or only whitespace hides the trainer row with GONE, so
                    // it takes no layout space.
                    visibility = if (trainerName.isBlank()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * A parent fragment or the hosting activity implements this to receive the enroll and cancel
     * events.
     */
    interface TrainingConfirmationListener {
        fun onCancelTraining(training: SelroToUi)
        fun onEnrollClick(training: SelroToUi)
    }
}
