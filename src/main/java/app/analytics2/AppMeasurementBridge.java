/*
 * Adapts a MeasurementService to MeasurementApi: simple calls go straight to the service, its
 * InternalMeasurement, screen tracker or ad exposure tracker. The two user-property queries
 * instead queue a task on the service's scheduler and block for its result. They refuse to run on
 * the analytics worker thread or the main thread, and return an empty collection there or when no
 * result arrives in time. Events and conditional properties get wall-clock timestamps, while ad
 * exposure uses time since boot.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.SystemClock;

import app.util.AppUtils;

import clientinternal.Preconditions;

import collection.CompactMap;

import com.google.android.gms.measurement.internal.zzkw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AdExposureTracker;
import measurement.ConditionalPropertiesTask;
import measurement.InternalMeasurement;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.ScreenInfo;
import measurement.UserPropertiesTask;

public final class AppMeasurementBridge extends MeasurementBridgeBase {

    /**
     * The service given to the constructor, used directly for event ids and ad exposure tracking.
     */
    public final MeasurementService measurement;
    /**
     * Taken once at construction; later calls reach the service back through its service field,
     * cast to MeasurementService.
     */
    public final InternalMeasurement internalMeasurement;

    public AppMeasurementBridge(MeasurementService internalMeasurement) {
        Preconditions.checkNotNull(internalMeasurement);
        measurement = internalMeasurement;
        this.internalMeasurement = internalMeasurement.getInternalMeasurement();
    }

    @Override
    public int getMaxUserProperties(String str) {
        InternalMeasurement internalMeasurement = this.internalMeasurement;
        // getClass() throws NullPointerException on a null reference, so this line and the one two
        // below act as null checks; any name that passes checkNotEmpty gets the fixed limit 25.
        internalMeasurement.getClass();
        Preconditions.checkNotEmpty(str);
        ((MeasurementService) internalMeasurement.service).getClass();
        return 25;
    }

    @Override
    public long generateEventId() {
        return measurement.getUtils().nextEventId();
    }

    @Override
    public String getAppInstanceId() {
        // Returns the same cached id as getCachedAppInstanceId() below.
        return internalMeasurement.getCachedAppInstanceId();
    }

    @Override
    public String getCurrentScreenClass() {
        // Reads currentScreen once into a local, so the null test and the field read see the same
        // object; no current screen gives null.
        ScreenInfo s = ((MeasurementService) internalMeasurement.service).getScreenTracker().currentScreen;
        return s != null ? s.screenClass : null;
    }

    @Override
    public String getCurrentScreenName() {
        ScreenInfo s = ((MeasurementService) internalMeasurement.service).getScreenTracker().currentScreen;
        return s != null ? s.screenName : null;
    }

    @Override
    public String getCachedAppInstanceId() {
        return internalMeasurement.getCachedAppInstanceId();
    }

    @Override
    public List getConditionalUserProperties(String str, String str2) {
        InternalMeasurement internalMeasurement = this.internalMeasurement;
        // runAndWait below blocks the caller, so calls from the analytics worker thread, and then
        // from the main thread, are refused with a logged error and an empty list.
        if (((MeasurementService) internalMeasurement.service).getScheduler().isWorkerThread()) {
            ((MeasurementService) internalMeasurement.service).getLogger().errors.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else {
            ((MeasurementService) internalMeasurement.service).getClass();
            if (AppUtils.isMainThread()) {
                ((MeasurementService) internalMeasurement.service).getLogger().errors.log("Cannot get conditional user properties from main thread");
                return new ArrayList(0);
            } else {
                // The task stores its list in this reference and runAndWait gets a 5000 ms limit;
                // a reference still null afterwards is logged as a timeout and an empty list is
                // returned, never null.
                AtomicReference atomicReference = new AtomicReference();
                ((MeasurementService) internalMeasurement.service).getScheduler().runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(internalMeasurement, atomicReference, str, str2));
                List list = (List) atomicReference.get();
                if (list == null) {
                    ((MeasurementService) internalMeasurement.service).getLogger().errors.logWithValue(null, "Timed out waiting for get conditional user properties");
                    return new ArrayList();
                } else {
                    return MeasurementUtils.toBundleList(list);
                }
            }
        }
    }

    @Override
    public java.util.Map getUserProperties(String str, String str2, boolean z) {
        InternalMeasurement internalMeasurement = this.internalMeasurement;
        // Same thread guard as getConditionalUserProperties, but the refusal returns an immutable
        // empty map.
        if (((MeasurementService) internalMeasurement.service).getScheduler().isWorkerThread()) {
            ((MeasurementService) internalMeasurement.service).getLogger().errors.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        } else {
            ((MeasurementService) internalMeasurement.service).getClass();
            if (AppUtils.isMainThread()) {
                ((MeasurementService) internalMeasurement.service).getLogger().errors.log("Cannot get user properties from main thread");
                return Collections.emptyMap();
            } else {
                // z goes to the task and is also logged if the wait times out.
                AtomicReference atomicReference = new AtomicReference();
                ((MeasurementService) internalMeasurement.service).getScheduler().runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(internalMeasurement, atomicReference, str, str2, z));
                List list = (List) atomicReference.get();
                if (list == null) {
                    ((MeasurementService) internalMeasurement.service).getLogger().errors.logWithValue(Boolean.valueOf(z), "Timed out waiting for handle get user properties, includeInternal");
                    return Collections.emptyMap();
                } else {
                    // Sized to the list but filled only with non-null values; for example three
                    // properties, one with a null value, give a two-entry map.
                    CompactMap properties = new CompactMap<>(list.size());
                    for (zzkw property : (List<zzkw>) list) {
                        Object value = property.W();
                        if (value != null) {
                            properties.put(property.r, value);
                        }
                    }
                    return properties;
                }
            }
        }
    }

    @Override
    public void beginAdUnitExposure(String str) {
        AdExposureTracker tracker = measurement.getAdExposureTracker();
        // The clock is only null-checked; SystemClock.elapsedRealtime() counts from boot and does
        // not jump when the wall clock is changed, so begin and end times share one base.
        measurement.clock.getClass();
        tracker.beginExposure(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        measurement.getInternalMeasurement().clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public void endAdUnitExposure(String str) {
        AdExposureTracker tracker = measurement.getAdExposureTracker();
        measurement.clock.getClass();
        tracker.endExposure(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        InternalMeasurement internalMeasurement = this.internalMeasurement;
        ((MeasurementService) internalMeasurement.service).clock.getClass();
        // Stamped with System.currentTimeMillis(), wall-clock time, unlike the boot-based ad
        // exposure times.
        internalMeasurement.logEvent(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void setConditionalUserProperty(Bundle bundle) {
        InternalMeasurement internalMeasurement = this.internalMeasurement;
        ((MeasurementService) internalMeasurement.service).clock.getClass();
        internalMeasurement.setConditionalUserProperty(bundle, System.currentTimeMillis());
    }
}
