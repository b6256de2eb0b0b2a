package com.google.android.gms.phenotype;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' dogfood token: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class DogfoodsToken {
    public static final Parcelable.Creator<DogfoodsToken> CREATOR =
            new ParcelableCreator((byte[]) null, (byte[]) null);

    public final byte[] token;

    public DogfoodsToken(byte[] token) {
        this.token = token;
    }
}
