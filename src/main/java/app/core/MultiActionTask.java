/*
 * Runs one of three jobs picked by kind. Kind 0 ends one ad unit exposure on an AdExposureTracker:
 * it decrements the unit's open count and reports durations when counts reach zero. Kind 1 applies
 * consent from a Bundle only when getGoogleAppId is empty. Any other kind records an EventSession
 * on a SessionState, clears its pending session and queues a ManagerActionTask. The arrow cases do
 * not fall through, so exactly one branch runs.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import collections.iterators.ExposureMap;

import app.common.Preconditions;

public final class MultiActionTask implements Runnable {
    public final int kind;
    /**
     * Holds the end time in case 0, the consent timestamp in case 1 and the elapsed realtime in
     * the default case.
     */
    public long time;
    public Object payload;
    public Object owner;

    public MultiActionTask() {
        this.kind = 1;
    }

    public MultiActionTask(StatsTable2 statsTable, Object target, long id, int kind) {
        this.kind = kind;
        this.payload = target;
        this.time = id;
        this.owner = statsTable;
    }

    public final void run() {
        switch (this.kind) {
            case 0 -> {
                AdExposureTracker tracker = (AdExposureTracker) this.owner;
                tracker.assertThread();
                String string = (String) this.payload;
                Preconditions.checkNotEmpty(string);
                ExposureMap arrayMap = tracker.adUnitCounts;
                // Null means the ad unit has no open exposure; that case only logs an error.
                Integer integer = (Integer) arrayMap.getOrDefault(string, null);
                if (integer != null) {
                    EventSession session = tracker.getSessionTracker().getCurrentSession(false);
                    // Repeated starts of the same unit are counted. A count of 2 becomes 1 and is
                    // stored back, and only the call that brings it to 0 reports.
                    int remaining = integer - 1;
                    if (remaining == 0) {
                        arrayMap.remove(string);
                        ExposureMap arrayMap1 = tracker.adUnitStartTimes;
                        Long L = (Long) arrayMap1.getOrDefault(string, null);
                        long endTime = time;
                        if (L == null) {
                            tracker.getLog().error.log("First ad unit exposure time was never set");
                        } else {
                            // For example, a start time of 1000 and an end time of 4000 report a
                            // duration of 3000 for this ad unit.
                            long duration = endTime - L;
                            arrayMap1.remove(string);
                            tracker.reportAdUnitExposure(string, duration, session);
                        }
                        // When the last open unit closes, the total time since the first exposure
                        // is reported. firstExposureTime is then reset to 0, the value this check
                        // treats as unset.
                        if (arrayMap.isEmpty()) {
                            long firstTime = tracker.firstExposureTime;
                            if (firstTime == 0) {
                                tracker.getLog().error.log("First ad exposure time was never set");
                            } else {
                                tracker.reportAdExposure(endTime - firstTime, session);
                                tracker.firstExposureTime = 0L;
                            }
                        }
                    } else {
                        arrayMap.put(string, remaining);
                    }
                } else {
                    tracker.getLog().error.logWithValue(string, "Call to endAdUnitExposure for unknown ad unit id");
                }
            }
            case 1 -> {
                ConsentHandler handler;
                handler = (ConsentHandler) payload;
                // Bundle consent is applied at level 0 only without an app id; otherwise only the
                // developer's consent is used.
                if (TextUtils.isEmpty(((MeasurementApp) handler.delegate).getAppInfo().getGoogleAppId())) {
                    Bundle bundle = (Bundle) owner;
                    handler.applyConsent(bundle, 0, time);
                } else {
                    handler.getLog().info.log("Using developer consent only; google app id found");
                }
            }
            default -> {
                EventSession session = (EventSession) payload;
                long elapsedRealtime = time;
                SessionState state = (SessionState) owner;
                state.recordSession(session, false, elapsedRealtime);
                state.pendingSession = null;
                MeasurementManager manager = ((MeasurementApp) state.delegate).getMeasurementManager();
                manager.assertThread();
                manager.assertInitialized();
                manager.submit(new ManagerActionTask(1, manager, null));
            }
        }
    }

}
