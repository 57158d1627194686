/*
 * On run, sends one conditional user property to the connected measurement service, or logs and
 * drops it when no service is connected.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzn;

import app.common.Preconditions;

public final class ConditionalUserPropertyTask implements Runnable {
    public final zzn settings;
    /**
     * When true, null is sent in place of the property.
     */
    public final boolean flag;
    public final zzac property;
    public final MeasurementManager owner;

    public ConditionalUserPropertyTask(MeasurementManager owner, zzn settings, boolean flag, zzac property, zzac extraProperty) {
        this.settings = settings;
        this.flag = flag;
        this.property = property;
        this.owner = owner;
    }

    public final void run() {
        MeasurementManager manager = this.owner;
        MeasurementService service = manager.service;
        if (service == null) {
            manager.getLog().error.log("Discarding data. Failed to send conditional user property to service");
        } else {
            zzn settings = this.settings;
            // A null settings value throws here, before anything is sent and before the success
            // callback.
            Preconditions.checkNotNull(settings);
            manager.sendConditionalProperty(service, this.flag ? null : this.property, settings);
            manager.onServiceCallSuccess();
        }
    }
}
