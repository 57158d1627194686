package ru.galvofen.lifestyle.presentation.catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.R

/**
 * From the catalog list to the service packages (composite services); it takes no arguments.
 */
object ActionServiceToCompositeServices : NavDirections {
    override val actionId: Int
        get() = R.id.action_service_to_composite_services

    override val arguments: Bundle
        get() = Bundle()
}
