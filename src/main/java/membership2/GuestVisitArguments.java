/*
 * Reads the guest visit details stored under "GUEST_VISIT_ARGS"; returns null when the bundle has
 * no such entry.
 */
package membership2;

import android.os.Bundle;

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi;

public final class GuestVisitArguments {
    public static Object guestVisitDetails(Bundle bundle) {
        return bundle.getParcelable("GUEST_VISIT_ARGS", GuestVisitDetailsUi.class);
    }
}
