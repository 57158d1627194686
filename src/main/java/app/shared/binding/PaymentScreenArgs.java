/*
 * Static readers that pull typed Parcelable values out of a Bundle: payment details, a push
 * action, a phone number list and success share data. Three use fixed keys; getPushAction takes
 * its key from the caller.
 */
package app.shared.binding;

import android.os.Bundle;

import com.elvevan.android.push_lite.notification.entity.PushAction;

import java.util.ArrayList;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.SuccessShareArgs;
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi;
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi;

public final class PaymentScreenArgs {

    /**
     * Returns Object although the value is read as PaymentHistoryItemUi, so callers must cast it.
     */
    public static Object getPaymentDetails(Bundle bundle) {
        return bundle.getParcelable("payment_details_key", PaymentHistoryItemUi.class);
    }

    public static Object getPushAction(Bundle bundle, String key) {
        return bundle.getParcelable(key, PushAction.class);
    }

    public static ArrayList<PhoneNumberDataUi> getPhones(Bundle bundle) {
        return bundle.getParcelableArrayList("phonesKey", PhoneNumberDataUi.class);
    }

    public static Object getSuccessShareData(Bundle bundle) {
        return bundle.getParcelable("SuccessShareData", SuccessShareArgs.class);
    }
}
