/*
 * Shows a bottom sheet of period filter chips. createBinding inflates the sheet layout without
 * attaching it, and bindView casts the binding back to that type and hands the periods list to the
 * chips view. The screen supplies neither a view model nor a state holder, so both hooks return
 * null.
 */
package analytics.period

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import app.ui.binding2.CalleTecBottomSheetBinding
import events5.ViewState
import javax.inject.Inject
import membership.gifts.history.CalleTecPeriodFilterUi
import ui.base.StatefulViewModel
import state.StateHolder

class PeriodFilterScreen : BaseFilterScreen() {

	@Inject
	override lateinit var analyticsSender: NavigationRouter
	override val tag: String = PeriodFilterScreen::class.java.simpleName
	/**
	 * Four fixed options from all time down to one month, and only the first starts selected.
	 */
	val periods = listOf(
		CalleTecPeriodFilterUi(
			list = "AllTime",
			isSelected = true,
			listSettings = "За все время",
		),
		CalleTecPeriodFilterUi(
			list = "Year",
			isSelected = false,
			listSettings = "Год",
		),
		CalleTecPeriodFilterUi(
			list = "HalfYear",
			isSelected = false,
			listSettings = "6 мес",
		),
		CalleTecPeriodFilterUi(
			list = "Month",
			isSelected = false,
			listSettings = "1 мес",
		),
	)

	/**
	 * The cast throws unless the binding passed in comes from createBinding.
	 */
	override fun bindView(viewBinding: ViewBinding) =
		with(viewBinding as CalleTecBottomSheetBinding) {
			periodFilterChipsView.setItems(periods)
		}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
		CalleTecBottomSheetBinding.inflate(
			inflater,
			container,
			false
		)

	override fun viewModel(): StatefulViewModel<out ViewState>? = null

	override fun stateHolder(): StateHolder<ViewState>? = null
}
