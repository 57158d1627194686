/*
 * Loads the stored user without a back-end refresh and copies each successful emission into the
 * registration form state. The birthday is kept only when it parses and its year lies between 1900
 * and sixteen years before now, otherwise it becomes empty. The email is trimmed, and the informer
 * flag is raised when any field holds data.
 */
package app.registeruser

import app.auth2.AuthUserUI as AuthUser
import app.domain.user.GetUserParam
import app.logging.Logger2
import app.user.model.UserProfile
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

internal suspend fun RegisterUserViewModel.setCachedData() {
    navigator(GetUserParam(updateFromBackEnd = false))
        .collect { result ->
            if (result.isFailure) return@collect
            // getOrThrow cannot throw here, since failed results were already skipped above.
            val userData = result.getOrThrow()
            // будем отображать дату рождения
            // пустой, если её нет либо если она некорректная
            val dateOfBirth = userData.birthday.let {
                // The formatter is picked from the birthday text itself and is reused for both
                // parses below.
                val formatter = DateTimeFormattingUtils.formatterForDateTime(it)
                val correct = try {
                    LocalDateTime.parse(it, formatter)
                    true
                } catch (e: DateTimeParseException) {
                    // A parse failure is logged and turns the birthday into an empty string
                    // instead of ending collection.
                    Logger2.forest.error(e)
                    false
                }
                if (!correct) ""
                else if (userData.birthday.isNotEmpty()) {
                    val parsed = RegisterUserViewModel.parseDate(formatter, userData.birthday)
                    val year16YearsBefore = ZonedDateTime.now().year - 16
                    // The upper bound moves with the clock: a birth year fifteen years back fails,
                    // sixteen years back passes, and 1899 always fails.
                    if (parsed.year in 1900..year16YearsBefore) {
                        dateFormatter.format(parsed)
                    } else ""
                } else ""
            }
            val user = AuthUser(
                firstName = userData.firstName,
                lastName = userData.lastName,
                patronymic = userData.secondName,
                dateOfBirth = dateOfBirth,
                email = userData.email.trim()
            )
            with(user) {
                // a missing patronymic counts as filled in
                val isHaveData = firstName.isNotEmpty()
                        || lastName.isNotEmpty()
                        || patronymic?.isNotEmpty() != false
                        || dateOfBirth.isNotEmpty()
                        || email.isNotEmpty()

                // Both user and originalUserData receive the same object.
                updateState {
                    it.copy(user = user, originalUserData = user, isShowUpdateProfileDataInformer = isHaveData)
                }
            }
        }
}
