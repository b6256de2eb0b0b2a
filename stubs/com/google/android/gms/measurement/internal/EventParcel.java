package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' measurement event: a name, its parameters, where it came from and
 * when. The app's ParcelableCreator reads and writes it; the measurement service is not rebuilt.
 */
public final class EventParcel implements Parcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR =
            new ParcelableCreator((boolean[][]) null);

    public final String a;
    public final EventParams b;
    public final String c;
    public final long d;

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableCreator.writeEventParcel(this, dest, flags);
    }
}
