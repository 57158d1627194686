/*
 * Shows metro stations as one StationView child per distinct station name, and rebuilds every
 * child each time metroStations is set.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.galvofen.lifestyle.databinding.ViewMetroStationsBinding
import app.club.ui.MetroStationUi
import app.clubs.StationView

class MetroStationsView : FrameLayout {

    private val binding: ViewMetroStationsBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = ViewMetroStationsBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    var metroStations: List<MetroStationUi> = emptyList()
        set(value) {
            field = value
            // Old children are removed first, or repeated sets would stack them. groupBy keeps
            // first-seen name order, so [A red, B blue, A green] gives A with red and green, then
            // B with blue.
            binding.stationsLayout.removeAllViews()
            val groupedStations = value.groupBy { it.name }
            groupedStations.forEach { (stationName, stations) ->
                val stationView = StationView(context).apply {
                    this.stationName = stationName
                    stationsColors = stations.map { it.color }
                }
                binding.stationsLayout.addView(stationView)
            }
        }
}
