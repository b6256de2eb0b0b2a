package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' measurement start parameters: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class InitializationParams {
    public static final Parcelable.Creator<InitializationParams> CREATOR =
            new ParcelableCreator((char[][]) null);

    public final long sampleIntervalMillis;
    public final long maxQueueBytes;
    public final boolean measurementEnabled;
    public final String shieldPackageName;
    public final String sessionId;
    public final String pseudonymousId;
    public final Bundle bundle;
    public final String instanceId;

    public InitializationParams(long sampleIntervalMillis, long maxQueueBytes, boolean measurementEnabled,
            String shieldPackageName, String sessionId, String pseudonymousId, Bundle bundle,
            String instanceId) {
        this.sampleIntervalMillis = sampleIntervalMillis;
        this.maxQueueBytes = maxQueueBytes;
        this.measurementEnabled = measurementEnabled;
        this.shieldPackageName = shieldPackageName;
        this.sessionId = sessionId;
        this.pseudonymousId = pseudonymousId;
        this.bundle = bundle;
        this.instanceId = instanceId;
    }
}
