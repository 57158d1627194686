/*
 * Reads membership screen arguments from a bundle by fixed keys; each getter yields null when its
 * key is absent.
 */
package membership2;

import android.os.Bundle;

import java.util.ArrayList;

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi;

public final class MembershipArguments {
    /**
     * Typed DocumentUi list stored under "PUBLIC_OFFERS_DOCUMENTS_ARGS", returned as a raw
     * ArrayList.
     */
    public static ArrayList cyreFenDocuments(Bundle bundle) {
        return bundle.getParcelableArrayList("PUBLIC_OFFERS_DOCUMENTS_ARGS", DocumentUi.class);
    }

    /**
     * Transfer conditions stored under "TRANSFER_CONDITIONS_ARGS".
     */
    public static Object transferConditions(Bundle bundle) {
        return bundle.getParcelable("TRANSFER_CONDITIONS_ARGS", TransferConditionsUi.class);
    }
}
