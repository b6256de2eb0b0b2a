package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import unnamed.ParcelableCreator;
import java.util.List;

/**
 * Stand-in for Play services' people API backed-up contacts response: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class FetchBackUpDeviceContactInfoResponseEntity {
    public static final Parcelable.Creator<FetchBackUpDeviceContactInfoResponseEntity> CREATOR =
            new ParcelableCreator((short[][][]) null);

    public final List<BackedUpContactsPerDeviceEntity> contacts;

    public FetchBackUpDeviceContactInfoResponseEntity(List<BackedUpContactsPerDeviceEntity> contacts) {
        this.contacts = contacts;
    }
}
