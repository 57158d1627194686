/*
 * Pushes consent settings to the connected measurement service. A missing connection or a
 * RemoteException is only logged, with no retry and no reply to the caller.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import app.common.Preconditions;

public final class ConsentSettingsTask implements Runnable {
    public final MeasurementManager owner;
    public final zzn settings;

    public ConsentSettingsTask(MeasurementManager owner, zzn settings) {
        this.settings = settings;
        this.owner = owner;
    }

    public final void run() {
        MeasurementManager manager = this.owner;
        MeasurementService service = manager.service;
        if (service == null) {
            manager.getLog().error.log("Failed to send consent settings to service");
            return;
        }
        try {
            zzn settings = this.settings;
            Preconditions.checkNotNull(settings);
            service.sendConsentSettings(settings);
            // Reached only when the remote call returned without throwing.
            manager.onServiceCallSuccess();
        } catch (RemoteException e) {
            manager.getLog().error.logWithValue(e, "Failed to send consent settings to the service");
        }
    }
}
