/*
 * Reads the list stored under the key paymentServicesKey from an argument bundle, with elements
 * typed as PaymentServiceInfoUi.
 */
package app.payment.base;

import android.os.Bundle;

import java.util.ArrayList;

import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi;

public final class PaymentServicesArgs {

    public static ArrayList<PaymentServiceInfoUi> getPaymentServices(Bundle bundle) {
        return bundle.getParcelableArrayList("paymentServicesKey", PaymentServiceInfoUi.class);
    }
}
