/*
 * Runs one of two jobs, chosen by the constructor that built it. The service constructor (kind 0)
 * checks service availability, then either answers the callback with an empty byte array or queues
 * an EventBytesTask to produce the bytes. The helper constructor (kind 1) builds an event from a
 * Bundle with origin "auto" and the current time, then sends it through the runtime.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;

import app.common.Preconditions;

import app.availability.ApiAvailability;

public final class EventBundleTask implements Runnable {
    /**
     * Either 0 or 1, fixed by the constructor; run dispatches on it.
     */
    public final int kind;
    public final String name;
    public final Object target;
    public final Parcelable params;

    /**
     * Holds the callback for kind 0 and the event name string for kind 1.
     */
    public final Object data;

    /**
     * The String argument called params is the event name and is kept in data, while the Bundle
     * goes into the params field.
     */
    public EventBundleTask(SplashScreenHelper intent, String name, String params, Bundle data) {
        this.kind = 1;
        this.name = name;
        this.data = params;
        this.params = data;
        this.target = intent;
    }

    public EventBundleTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.n0_2 callback, zzbf event, String name) {
        this.kind = 0;
        this.data = callback;
        this.params = event;
        this.name = name;
        this.target = service;
    }

    public final void run() {
        switch (this.kind) {
            case 0 -> {
                MeasurementManager manager = ((AppMeasurementDynamiteService) target).a.getMeasurementManager();
                // The thread and initialization assertions run before availability is tested or
                // anything is queued.
                manager.assertThread();
                manager.assertInitialized();
                ServiceAdapter serviceAdapter = manager.getServiceAdapter();
                // Any non-zero status counts as unavailable.
                boolean unavailable = ApiAvailability.instance.getStatus(((MeasurementApp) serviceAdapter.delegate).context, 12451000) != 0;
                com.google.android.gms.internal.measurement.n0_2 callback = (com.google.android.gms.internal.measurement.n0_2) this.data;
                if (unavailable) {
                    manager.getLog().warning.log("Not bundling data. Service unavailable or out of date");
                    // An empty array is sent so the callback is still answered when no event is
                    // bundled.
                    manager.getServiceAdapter().sendBytes(callback, new byte[0]);
                } else {
                    manager.submit(new EventBytesTask(manager, (zzbf) this.params, this.name, callback));
                }
            }

            case 1 -> {
                SplashScreenHelper helper;
                helper = (SplashScreenHelper) target;
                BundleFactory factory = ((MeasurementRuntime) helper.target).getBundleFactory();
                MeasurementRuntime runtime = ((MeasurementRuntime) helper.target);
                runtime.getClock().getClass();
                long now = System.currentTimeMillis();
                Bundle bundle = (Bundle) params;
                // The event name comes from data; the name field is passed separately to
                // sendEvent.
                zzbf event = factory.createEvent((String) data, bundle, "auto", now, false);
                Preconditions.checkNotNull(event);
                runtime.sendEvent(event, name);
            }
        }
    }
}
