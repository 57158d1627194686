/*
 * Static readers that pull typed Parcelable values out of argument bundles by fixed keys.
 */
package app.clubs.schedule;

import android.os.Bundle;

import java.util.ArrayList;

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi;
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi;

public final class BundleArgumentsKt {
    /**
     * The typed lookup returns null when the key is missing or holds another class.
     */
    public static Object getTransferConditionsArgs(Bundle bundle) {
        return bundle.getParcelable("TRANSFER_PROMOCODE_CONDITIONS_ARGS", TransferConditionsUi.class);
    }

    /**
     * Returns a list typed to ScheduleDataUi; the other two readers return Object.
     */
    public static ArrayList<ScheduleDataUi> getScheduleData(Bundle bundle) {
        return bundle.getParcelableArrayList("scheduleKey", ScheduleDataUi.class);
    }

    public static Object getSelectedCityData(Bundle bundle) {
        return bundle.getParcelable("selectedCityKey", ChangeCityDataUi.class);
    }
}
