package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' people API device version: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class DeviceVersionEntity {
    public static final Parcelable.Creator<DeviceVersionEntity> CREATOR =
            new ParcelableCreator((char[][][]) null);

    public final Integer version;

    public DeviceVersionEntity(Integer version) {
        this.version = version;
    }
}
