package com.google.android.gms.feedback;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' feedback screen theme: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ThemeSettings {
    public static final Parcelable.Creator<ThemeSettings> CREATOR =
            new ParcelableCreator((byte[][]) null);

    public final int theme;
    public final int inputMethod;

    public ThemeSettings(int theme, int inputMethod) {
        this.theme = theme;
        this.inputMethod = inputMethod;
    }
}
