/*
 * Models the rows of a list that mixes headers with club, service and trainer entries. Every row
 * class overrides equals and hashCode over all of its constructor fields, so a row rebuilt from
 * the same values compares equal to the old one and hashes alike. Item rows are never changed in
 * place: withFavorite builds a new row that differs only in isFavorite, which makes the updated
 * row unequal to the previous one.
 */
package favorites

import app.club.ClubId
import app.schedule2.UserShortObjective
import app.trainer.TrainerId
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerShortClubDataUi
import service.ServiceId

sealed class ListItemUi {

    /**
     * Header row whose equality depends only on type and itemsCount, so a changed count yields a
     * different row.
     */
    class HeaderItemUi(
        val type: FavoritesTypeUi,
        val itemsCount: Int
    ) : ListItemUi() {
        /**
         * Checks identity first as a shortcut, then type, then count; an instance of any other
         * ListItemUi subclass is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItemUi) return false
            if (type != other.type) return false
            return itemsCount == other.itemsCount
        }

        override fun hashCode(): Int {
            // A 31-multiplier fold over the same two fields as equals; with a type hash of 5 and
            // itemsCount 3 the result is 31 * 5 + 3 = 158, since Int.hashCode returns the value
            // itself, and Int overflow simply wraps.
            var result = type.hashCode()
            result = 31 * result + itemsCount.hashCode()
            return result
        }

        override fun toString(): String = "Header(type=${type}, itemsCount=${itemsCount})"
    }

    /**
     * Club row; weekDaysUi is its only nullable field.
     */
    class ClubItemUi(
        val id: String,
        val name: String,
        val address: String,
        val hasAccess: Boolean,
        val isBase: Boolean,
        val coords: CoordsUi,
        val photo: String,
        val phoneNumbers: List<PhoneNumberDataUi>,
        val isFavorite: Boolean,
        val weekDaysUi: ClubWeekDaysUi?
    ) : ListItemUi() {
        /**
         * Compares all ten fields, with lists and nested UI models compared through their own
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClubItemUi) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (hasAccess != other.hasAccess) return false
            if (isBase != other.isBase) return false
            if (coords != other.coords) return false
            if (photo != other.photo) return false
            // List equality is element-wise and ordered, so the same numbers in another order make
            // the rows unequal.
            if (phoneNumbers != other.phoneNumbers) return false
            if (isFavorite != other.isFavorite) return false
            // A null weekDaysUi equals only another null.
            return weekDaysUi == other.weekDaysUi
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + address.hashCode()
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping a flag
            // changes the result.
            result = 31 * result + hasAccess.hashCode()
            result = 31 * result + isBase.hashCode()
            result = 31 * result + coords.hashCode()
            result = 31 * result + photo.hashCode()
            result = 31 * result + phoneNumbers.hashCode()
            result = 31 * result + isFavorite.hashCode()
            // A null weekDaysUi adds 0 to the fold.
            result = 31 * result + (weekDaysUi?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Club(id=${id}, name=${name}, address=${address}, hasAccess=${hasAccess}, isBase=${isBase}, coords=${coords}, photo=${photo}, phoneNumbers=${phoneNumbers}, isFavorite=${isFavorite}, weekDaysUi=${weekDaysUi})"

        /**
         * Returns a new row that passes the same references for every other field, so the copy
         * shares the phoneNumbers list with this row; passing the current isFavorite gives a
         * distinct but equal object.
         */
        fun withFavorite(isFavorite: Boolean): ClubItemUi = ClubItemUi(
            id = id,
            name = name,
            address = address,
            hasAccess = hasAccess,
            isBase = isBase,
            coords = coords,
            photo = photo,
            phoneNumbers = phoneNumbers,
            isFavorite = isFavorite,
            weekDaysUi = weekDaysUi
        )
    }

    class ServiceItemUi(
        val id: String,
        val direction: EvdeTor,
        val club: ClubDataUi?,
        val canAppoint: Boolean,
        val name: String,
        val photo: String,
        val isFavorite: Boolean,
        val userObjectives: List<UserShortObjective>
    ) : ListItemUi() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceItemUi) return false
            if (id != other.id) return false
            if (direction != other.direction) return false
            if (club != other.club) return false
            if (canAppoint != other.canAppoint) return false
            if (name != other.name) return false
            if (photo != other.photo) return false
            if (isFavorite != other.isFavorite) return false
            // userObjectives must hold equal elements in the same order.
            return userObjectives == other.userObjectives
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + direction.hashCode()
            // A null club adds 0, mirroring the null-aware comparison in equals.
            result = 31 * result + (club?.hashCode() ?: 0)
            result = 31 * result + canAppoint.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + photo.hashCode()
            result = 31 * result + isFavorite.hashCode()
            result = 31 * result + userObjectives.hashCode()
            return result
        }

        override fun toString(): String = "Service(id=${id}, direction=${direction}, club=${club}, canAppoint=${canAppoint}, name=${name}, photo=${photo}, isFavorite=${isFavorite}, userObjectives=${userObjectives})"

        /**
         * Same copy pattern as the club row: only isFavorite changes, while club and
         * userObjectives are shared by reference.
         */
        fun withFavorite(isFavorite: Boolean): ServiceItemUi = ServiceItemUi(
            id = id,
            direction = direction,
            club = club,
            canAppoint = canAppoint,
            name = name,
            photo = photo,
            isFavorite = isFavorite,
            userObjectives = userObjectives
        )
    }

    /**
     * Trainer row; evdeTor is its only nullable field.
     */
    class TrainerItemUi(
        val id: String,
        val firstName: String,
        val lastName: String,
        val photo: String,
        val services: List<String>,
        val objectives: List<ShortWelbeLiaDataUi>,
        val clubs: List<TrainerShortClubDataUi>,
        val isFavorite: Boolean,
        val evdeTor: EvdeTor?
    ) : ListItemUi() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrainerItemUi) return false
            if (id != other.id) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (photo != other.photo) return false
            // Each list comparison is ordered, so reordering services, objectives or clubs makes
            // two trainers unequal.
            if (services != other.services) return false
            if (objectives != other.objectives) return false
            if (clubs != other.clubs) return false
            if (isFavorite != other.isFavorite) return false
            return evdeTor == other.evdeTor
        }

        /**
         * Mirrors the fields in equals; a null evdeTor adds 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + photo.hashCode()
            result = 31 * result + services.hashCode()
            result = 31 * result + objectives.hashCode()
            result = 31 * result + clubs.hashCode()
            result = 31 * result + isFavorite.hashCode()
            result = 31 * result + (evdeTor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Trainer(id=${id}, firstName=${firstName}, lastName=${lastName}, photo=${photo}, services=${services}, objectives=${objectives}, clubs=${clubs}, isFavorite=${isFavorite}, evdeTor=${evdeTor})"

        /**
         * Returns the first club in list order with hasAccess true, or null when clubs is empty or
         * none has access; for clubs A(false), B(true), C(true) it returns B.
         */
        fun getActiveClub(): TrainerShortClubDataUi? {
            return this.clubs.find { it.hasAccess }
        }

        /**
         * Copies the trainer with a new isFavorite; the three lists are shared with this row, not
         * copied.
         */
        fun withFavorite(isFavorite: Boolean): TrainerItemUi = TrainerItemUi(
            id = id,
            firstName = firstName,
            lastName = lastName,
            photo = photo,
            services = services,
            objectives = objectives,
            clubs = clubs,
            isFavorite = isFavorite,
            evdeTor = evdeTor
        )
    }
}
