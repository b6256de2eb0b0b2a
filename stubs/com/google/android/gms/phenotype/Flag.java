package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;

/**
 * Stand-in for Play services' phenotype flag. The app reads flags only as elements of a
 * Configuration; this stand-in keeps none of their values: its creator steps over each flag's
 * fields to the end of the object. The flag service is not rebuilt.
 */
public final class Flag {
    public static final Parcelable.Creator<Flag> CREATOR = new Parcelable.Creator<Flag>() {
        @Override
        public Flag createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelHelper.beginHeader(parcel));
            return new Flag();
        }

        @Override
        public Flag[] newArray(int size) {
            return new Flag[size];
        }
    };
}
