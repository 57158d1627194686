/*
 * Wraps two typed platform calls: reading the SelroToUi parcelable stored under "trainingDataKey",
 * and registering a back callback at overlay priority so that it runs ahead of default-priority
 * callbacks.
 */
package app.ui.schedule;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi;

public final class ScheduleCompat {

    public static Object getTrainingData(Bundle bundle) {
        return bundle.getParcelable("trainingDataKey", SelroToUi.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
