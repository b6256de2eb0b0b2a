package com.google.android.gms.phenotype;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' flag configuration: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class Configuration {
    public static final Parcelable.Creator<Configuration> CREATOR =
            new ParcelableCreator((boolean[][][]) null);

    public final int version;
    public final Flag[] flags;
    public final String[] stringValues;

    public Configuration(int version, Flag[] flags, String[] stringValues) {
        this.version = version;
        this.flags = flags;
        this.stringValues = stringValues;
    }
}
