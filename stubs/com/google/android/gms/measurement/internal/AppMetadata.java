/*
 * Holds measurement app metadata in final fields set once by the constructor; unlike the Play
 * services class, which extends AbstractSafeParcelable and writes itself, this stub implements no
 * Parcelable and has no writeToParcel.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import java.util.List;

import unnamed.AppMetadataCreator;

/**
 * Stand-in for Play services' measurement app metadata: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class AppMetadata {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    public final String appId;
    public final String googleAppId;
    public final String appInstanceId;
    public final String packageName;
    public final long creationTime;
    public final long firstOpenTimestamp;
    public final String appName;
    public final boolean measurementEnabled;
    public final boolean firstRun;
    public final long versionCode;
    public final String osVersion;
    public final long installTime;
    public final long lastOpenTime;
    public final int retryCount;
    public final boolean trackingEnabled;
    public final boolean hasChanges;
    public final String installReferrer;
    public final Boolean consentEnabled;
    public final long lastEventTime;
    public final List<String> eventNames;
    public final String userId;
    public final String locale;

    public AppMetadata(String appId, String googleAppId, String appInstanceId, String packageName,
            long creationTime, long firstOpenTimestamp, String appName, boolean measurementEnabled,
            boolean firstRun, long versionCode, String osVersion, long installTime, long lastOpenTime,
            int retryCount, boolean trackingEnabled, boolean hasChanges, String installReferrer,
            Boolean consentEnabled, long lastEventTime, List<String> eventNames, String userId,
            String locale) {
        this.appId = appId;
        this.googleAppId = googleAppId;
        this.appInstanceId = appInstanceId;
        this.packageName = packageName;
        this.creationTime = creationTime;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.appName = appName;
        this.measurementEnabled = measurementEnabled;
        this.firstRun = firstRun;
        this.versionCode = versionCode;
        this.osVersion = osVersion;
        this.installTime = installTime;
        this.lastOpenTime = lastOpenTime;
        this.retryCount = retryCount;
        this.trackingEnabled = trackingEnabled;
        this.hasChanges = hasChanges;
        this.installReferrer = installReferrer;
        this.consentEnabled = consentEnabled;
        this.lastEventTime = lastEventTime;
        this.eventNames = eventNames;
        this.userId = userId;
        this.locale = locale;
    }
}
