package com.google.android.gms.phenotype;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' flag configurations of a package: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class Configurations {
    public static final Parcelable.Creator<Configurations> CREATOR =
            new ParcelableCreator((float[][][]) null);

    public final String packageName;
    public final String flagOverridesPrimary;
    public final Configuration[] experimentIdsEntities;
    public final boolean trained;
    public final byte[] raw;
    public final long version;

    public Configurations(String packageName, String flagOverridesPrimary,
            Configuration[] experimentIdsEntities, boolean trained, byte[] raw, long version) {
        this.packageName = packageName;
        this.flagOverridesPrimary = flagOverridesPrimary;
        this.experimentIdsEntities = experimentIdsEntities;
        this.trained = trained;
        this.raw = raw;
        this.version = version;
    }
}
