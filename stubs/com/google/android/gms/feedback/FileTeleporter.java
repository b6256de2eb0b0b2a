package com.google.android.gms.feedback;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' feedback attachment: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class FileTeleporter {
    public static final Parcelable.Creator<FileTeleporter> CREATOR =
            new ParcelableCreator((boolean[]) null);

    public final ParcelFileDescriptor parcelFileDescriptor;
    public final String displayName;
    public final String mimeType;

    public FileTeleporter(ParcelFileDescriptor parcelFileDescriptor, String displayName, String mimeType) {
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.displayName = displayName;
        this.mimeType = mimeType;
    }
}
