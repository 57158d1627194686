/*
 * Holds one club's display data as an immutable value and hands it to ClubView through the
 * ClubView.Model interface. Each interface getter returns its constructor field unchanged. clubId
 * and hasAccess have no interface getter here and are read only as fields. Equality, hashing and
 * toString all cover the fifteen fields, so two instances built from the same data compare equal.
 */
package app.club.ui

import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

class ClubUi(
    @JvmField val clubId: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val segmentType: SegmentTypeUi,
    @JvmField val metroStations: List<MetroStationUi>,
    @JvmField val workingScheduleData: List<ScheduleDataUi>,
    @JvmField val hasAccess: Boolean,
    @JvmField val isBase: Boolean,
    @JvmField val state: String,
    @JvmField val coords: CoordsUi,
    @JvmField val isNew: Boolean,
    @JvmField val isRenovation: Boolean,
    @JvmField val departmentPhoneNumbers: List<PhoneNumberDataUi>,
    @JvmField val isFavorite: Boolean,
    @JvmField val weekDaysUi: ClubWeekDaysUi?
) : ClubView.Model {

    /**
     * The return type is nullable, so callers must handle a club that has no week-day data
     * attached.
     */
    override fun getWeekDaysUi(): ClubWeekDaysUi? {
        return weekDaysUi
    }

    override fun getMetroStations(): List<MetroStationUi> {
        return metroStations
    }

    override fun getAddress(): String {
        return address
    }

    override fun getWorkingScheduleData(): List<ScheduleDataUi> {
        return workingScheduleData
    }

    override fun getSegmentType(): SegmentTypeUi {
        return segmentType
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch. The list
     * fields use List equality, so metroStations match only when they hold equal MetroStationUi
     * elements in the same order. weekDaysUi also matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubUi) return false
        if (clubId != other.clubId) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (segmentType != other.segmentType) return false
        if (metroStations != other.metroStations) return false
        if (workingScheduleData != other.workingScheduleData) return false
        if (hasAccess != other.hasAccess) return false
        if (isBase != other.isBase) return false
        if (state != other.state) return false
        if (coords != other.coords) return false
        if (isNew != other.isNew) return false
        if (isRenovation != other.isRenovation) return false
        if (departmentPhoneNumbers != other.departmentPhoneNumbers) return false
        if (isFavorite != other.isFavorite) return false
        if (weekDaysUi != other.weekDaysUi) return false
        return true
    }

    override fun isFavorite(): Boolean {
        return isFavorite
    }

    override fun isBase(): Boolean {
        return isBase
    }

    override fun getName(): String {
        return name
    }

    override fun getState(): String {
        return state
    }

    override fun getDepartmentPhoneNumbers(): List<PhoneNumberDataUi> {
        return departmentPhoneNumbers
    }

    /**
     * Folds the same fifteen fields that equals compares, multiplying the running value by 31
     * before adding each next field's hash, so equal instances always hash equal and Int overflow
     * simply wraps. For two fields the result would be 31 * hash(clubId) + hash(name).
     */
    override fun hashCode(): Int {
        var result = clubId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (segmentType.hashCode() ?: 0)
        result = 31 * result + (metroStations?.hashCode() ?: 0)
        result = 31 * result + (workingScheduleData?.hashCode() ?: 0)
        result = 31 * result + hasAccess.hashCode()
        result = 31 * result + isBase.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (coords?.hashCode() ?: 0)
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isRenovation.hashCode()
        result = 31 * result + (departmentPhoneNumbers?.hashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (weekDaysUi?.hashCode() ?: 0)
        return result
    }

    override fun getCoords(): CoordsUi {
        return coords
    }

    override fun isRenovation(): Boolean {
        return isRenovation
    }

    override fun isNew(): Boolean {
        return isNew
    }

    /**
     * Prints every field, but clubId goes through ClubIdRequest.format instead of being printed as
     * stored.
     */
    override fun toString(): String {
        return "ClubUi(" +
                "clubId=" + ClubIdRequest.format(clubId) + ", " +
                "name=" + name + ", " +
                "address=" + address + ", " +
                "segmentType=" + segmentType + ", " +
                "metroStations=" + metroStations + ", " +
                "workingScheduleData=" + workingScheduleData + ", " +
                "hasAccess=" + hasAccess + ", " +
                "isBase=" + isBase + ", " +
                "state=" + state + ", " +
                "coords=" + coords + ", " +
                "isNew=" + isNew + ", " +
                "isRenovation=" + isRenovation + ", " +
                "departmentPhoneNumbers=" + departmentPhoneNumbers + ", " +
                "isFavorite=" + isFavorite + ", " +
                "weekDaysUi=" + weekDaysUi + ")"
    }
}
