package com.google.android.gms.feedback;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' feedback log options: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class LogOptions {
    public static final Parcelable.Creator<LogOptions> CREATOR =
            new ParcelableCreator((float[]) null);

    public final String packageName;
    public final boolean enableLogProducer;

    public LogOptions(String packageName, boolean enableLogProducer) {
        this.packageName = packageName;
        this.enableLogProducer = enableLogProducer;
    }
}
