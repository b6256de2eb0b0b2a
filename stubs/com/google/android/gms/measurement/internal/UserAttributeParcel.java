package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' measurement user attribute: a named value of one of several types.
 * The app's writer keeps no float field, so a float value is held as the double. The app's
 * ParcelableCreator reads and writes it; the measurement service is not rebuilt.
 */
public final class UserAttributeParcel implements Parcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR =
            new ParcelableCreator((float[][]) null);

    public final int a;
    public final String b;
    public final long c;
    public final Long d;
    public final String e;
    public final String f;
    public final Double g;

    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String groupId, Double doubleValue) {
        this.a = version;
        this.b = name;
        this.c = timestamp;
        this.d = longValue;
        this.e = stringValue;
        this.f = groupId;
        this.g = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableCreator.writeUserAttributeParcel(this, dest);
    }
}
