/*
 * Shows a station name beside a row of coloured circles; each property setter pushes its value
 * straight into the bound view as soon as it is assigned.
 */
package app.clubs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.galvofen.lifestyle.databinding.ViewStationBinding

class StationView(context: Context) : LinearLayout(context, null, 0) {

    private val binding = ViewStationBinding.inflate(LayoutInflater.from(context), this)

    var stationName: String = ""
        set(value) {
            field = value
            binding.stationNameText.text = value
        }

    var stationsColors: List<String> = emptyList()
        set(value) {
            field = value
            binding.stationCirclesView.circleColors = value
        }
}
