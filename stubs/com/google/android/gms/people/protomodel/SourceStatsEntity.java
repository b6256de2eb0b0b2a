package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' people API source counts: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class SourceStatsEntity {
    public static final Parcelable.Creator<SourceStatsEntity> CREATOR =
            new ParcelableCreator((int[][][]) null);

    public final String sourceType;
    public final Integer photoCount;
    public final Integer contactCount;

    public SourceStatsEntity(String sourceType, Integer photoCount, Integer contactCount) {
        this.sourceType = sourceType;
        this.photoCount = photoCount;
        this.contactCount = contactCount;
    }
}
