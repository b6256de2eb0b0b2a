package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import unnamed.ParcelableCreator;
import java.util.List;

/**
 * Stand-in for Play services' people API backed-up contacts entry: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class BackedUpContactsPerDeviceEntity {
    public static final Parcelable.Creator<BackedUpContactsPerDeviceEntity> CREATOR =
            new ParcelableCreator((byte[][][]) null);

    public final String accountName;
    public final Long lastUpdateAge;
    public final List<SourceStatsEntity> sourceStats;
    public final String mergeMode;
    public final Long flags;
    public final Long lastUpdateSecs;
    public final DeviceVersionEntity deviceVersion;

    public BackedUpContactsPerDeviceEntity(String accountName, Long lastUpdateAge,
            List<SourceStatsEntity> sourceStats, String mergeMode, Long flags, Long lastUpdateSecs,
            DeviceVersionEntity deviceVersion) {
        this.accountName = accountName;
        this.lastUpdateAge = lastUpdateAge;
        this.sourceStats = sourceStats;
        this.mergeMode = mergeMode;
        this.flags = flags;
        this.lastUpdateSecs = lastUpdateSecs;
        this.deviceVersion = deviceVersion;
    }
}
