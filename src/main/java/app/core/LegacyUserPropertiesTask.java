/*
 * Fetches user properties synchronously for a caller waiting on the shared AtomicReference. Run
 * holds the reference's monitor and stores the service's answer, or an empty list when there is no
 * connection or a RemoteException occurs. It then wakes one waiter in finally. includeInternal is
 * forwarded to whichever query runs: the settings-based one when appId is empty, otherwise the
 * per-app one.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import app.common.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LegacyUserPropertiesTask implements Runnable {
    /**
     * Carries the result and is also the lock the waiting thread must synchronize on before
     * waiting.
     */
    public final AtomicReference result;
    /**
     * Passed unchanged to the service query; this class does no filtering itself.
     */
    public final boolean includeInternal;
    public final String appId;
    public final String origin;
    public final String name;
    public final MeasurementManager owner;
    public final zzn settings;

    public LegacyUserPropertiesTask(MeasurementManager owner,
                             AtomicReference result,
                             String origin,
                             String name,
                             zzn settings,
                             boolean internal) {
        this.result = result;
        // Null here, so TextUtils.isEmpty is true and run uses the settings-based query.
        this.appId = null;
        this.origin = origin;
        this.name = name;
        this.settings = settings;
        this.includeInternal = internal;
        this.owner = owner;
    }

    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementManager manager = this.owner;
                MeasurementService service = manager.service;
                if (service == null) {
                    manager.getLog().error.logWithThreeValues("(legacy) Failed to get user properties; not connected to service", LogUtils.wrap(this.appId), this.origin, this.name);
                    // An empty list is stored instead of leaving the slot unset, so the waiter
                    // always finds a value after being woken from this path.
                    this.result.set(Collections.emptyList());
                } else {
                    String appId = this.appId;
                    if (TextUtils.isEmpty(appId)) {
                        zzn settings = this.settings;
                        Preconditions.checkNotNull(settings);
                        this.result.set(service.getUserProperties(this.origin, this.name, this.includeInternal, this.settings));
                    } else {
                        this.result.set(service.getUserPropertiesForApp(appId, this.origin, this.name, this.includeInternal));
                    }
                    // Counted only when the remote query returned without throwing.
                    this.owner.onServiceCallSuccess();
                }
            } catch (RemoteException e) {
                this.owner.getLog().error.logWithThreeValues("(legacy) Failed to get user properties; remote exception", LogUtils.wrap(this.appId), this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Runs on every path so the waiting thread is not left blocked. notify wakes only
                // one waiter.
                this.result.notify();
            }
        }
    }
}
