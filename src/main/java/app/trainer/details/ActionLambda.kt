/*
 * Picks one of four actions by classId and runs it against target, casting target to the type that
 * action needs, so a classId paired with the wrong target type fails with ClassCastException when
 * invoked. Cases 0 and 1 and the default case return Unit, while case 2 returns a new n_2 built
 * from the module's dependencies.
 */
package app.trainer.details

import a9.B_2
import a9.n_2
import app.zenrano.ZenraNoViewModel
import calendar.CalendarTrainingPermissionsRequester
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment

/** Runs one of several no-argument actions on [target], chosen by [classId]. */
class ActionLambda(val classId: Int, val target: Any) : () -> Any {

    override fun invoke(): Any {
        // Any classId other than 0, 1 or 2 falls to the else branch, so 3 and 7 both reload club
        // services.
        return when (classId) {
            0 -> {
                // The favourite toggle: removes an existing favourite, else adds it (nothing
                // without a loaded trainer).
                (target as TrainerDetailsFragment).viewModel.onFavoriteClicked()
                Unit
            }
            1 -> {
                (target as CalendarTrainingPermissionsRequester).alertShown = false
                Unit
            }
            2 -> {
                val module = target as B_2
                val dependencies = module.h
                // module.h must be set before this action runs, otherwise invoking it throws an
                // AssertionError that names the module.
                if (dependencies == null) {
                    val moduleName = module.name.a
                    throw AssertionError("Dependencies of module $moduleName were not set before querying module content")
                }
                val dependencyModules = dependencies.d()
                module.f1()
                dependencyModules.contains(module)
                for (dependency in dependencyModules) {
                    dependency.javaClass
                }
                // Each dependency's i is force-unwrapped, so one null value throws
                // NullPointerException, and the description string embeds the module name.
                n_2(dependencyModules.map { it.i!! }, "CompositeProvider@ModuleDescriptor for ${module.name}")
            }
            else -> {
                (target as ZenraNoViewModel).loadServicesForClub()
                Unit
            }
        }
    }
}
