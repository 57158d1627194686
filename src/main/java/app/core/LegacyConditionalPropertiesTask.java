/*
 * Fetches conditional properties synchronously for a caller that waits on the shared
 * AtomicReference. Run holds that object's monitor, stores the result, and notifies one waiter in
 * finally. The stored result is an empty list when there is no connection or a RemoteException
 * occurs. With an empty appId the query uses origin, name and settings; otherwise it uses the
 * per-app query.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import app.common.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LegacyConditionalPropertiesTask implements Runnable {
    /**
     * Serves as both the output slot and the lock; the waiting thread must synchronize on this
     * same instance.
     */
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    public final zzn settings;
    public final MeasurementManager owner;

    public LegacyConditionalPropertiesTask(MeasurementManager owner, AtomicReference result, String origin, String name, zzn settings) {
        this.result = result;
        // Always null from this constructor, so run takes the settings-based query.
        this.appId = null;
        this.origin = origin;
        this.name = name;
        this.settings = settings;
        this.owner = owner;
    }

    public final void run() {
        // notify requires owning this monitor, and holding it makes the set and the wake-up atomic
        // with respect to a waiter.
        synchronized (this.result) {
            try {
                MeasurementManager manager = this.owner;
                MeasurementService service = manager.service;
                if (service == null) {
                    manager.getLog().error.logWithThreeValues("(legacy) Failed to get conditional properties; not connected to service", LogUtils.wrap(this.appId), this.origin, this.name);
                    // An empty list is stored rather than leaving the slot untouched, so the woken
                    // waiter finds a value on this path.
                    this.result.set(Collections.emptyList());
                } else {
                    String appId = this.appId;
                    if (TextUtils.isEmpty(appId)) {
                        zzn settings = this.settings;
                        Preconditions.checkNotNull(settings);
                        this.result.set(service.getConditionalProperties(this.origin, this.name, this.settings));
                    } else {
                        this.result.set(service.getConditionalPropertiesForApp(appId, this.origin, this.name));
                    }
                    this.owner.onServiceCallSuccess();
                }
            } catch (RemoteException e) {
                this.owner.getLog().error.logWithThreeValues("(legacy) Failed to get conditional properties; remote exception", LogUtils.wrap(this.appId), this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Runs on every path so a waiter is woken even after an unchecked exception. On
                // that path the reference keeps whatever it held before.
                this.result.notify();
            }
        }
    }
}
