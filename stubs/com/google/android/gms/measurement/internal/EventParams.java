package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' measurement event parameters: a Bundle, written as field 2, the
 * field that the app's ParcelableCreator reads back. The measurement service is not rebuilt.
 */
public final class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR =
            new ParcelableCreator((int[][]) null);

    public final Bundle a;

    public EventParams(Bundle params) {
        this.a = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelHelper.beginWrite(dest);
        ParcelHelper.writeBundle(dest, 2, a, false);
        ParcelHelper.finishWrite(dest, start);
    }
}
