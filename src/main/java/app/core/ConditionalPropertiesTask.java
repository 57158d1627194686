/*
 * Fetches conditional properties from the connected measurement service for an origin and name,
 * and delivers them to a callback as a list of Bundles. The callback is answered on every run.
 * When the service is absent or the remote call fails, it receives an empty list.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import app.common.Preconditions;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
    public final String origin;
    public final MeasurementManager owner;
    public final String name;
    public final com.google.android.gms.internal.measurement.n0_2 callback;
    public final zzn settings;

    public ConditionalPropertiesTask(MeasurementManager owner,
                              String origin,
                              String name,
                              zzn settings,
                              com.google.android.gms.internal.measurement.n0_2 callback) {
        this.origin = origin;
        this.name = name;
        this.settings = settings;
        this.callback = callback;
        this.owner = owner;
    }

    public final void run() {
        zzn settings = this.settings;
        String name = this.name;
        String origin = this.origin;
        com.google.android.gms.internal.measurement.n0_2 callback = this.callback;
        // Starts empty so the finally block has a list to send on every failure path.
        ArrayList<Bundle> list = new ArrayList<>();
        MeasurementManager manager = this.owner;
        try {
            MeasurementService service = manager.service;
            // With no connection the task logs and leaves the list empty instead of throwing.
            if (service == null) {
                manager.getLog().error.logWithTwoValues(origin, name, "Failed to get conditional properties; not connected to service");
            } else {
                Preconditions.checkNotNull(settings);

                list = BundleFactory.toBundleList(service.getConditionalProperties(origin, name, settings));

                // Reported only after both the remote call and the Bundle conversion succeed.
                manager.onServiceCallSuccess();
            }
        } catch (RemoteException e1) {
            manager.getLog().error.logWithThreeValues("Failed to get conditional properties; remote exception", origin, name, e1);
        } finally {
            // Runs even when an unchecked exception escapes, for example from checkNotNull. The
            // callback still gets the empty list before the exception propagates.
            manager.getServiceAdapter().sendBundles(callback, list);
        }
    }

}
