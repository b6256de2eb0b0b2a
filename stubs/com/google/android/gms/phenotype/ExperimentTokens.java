/*
 * Holds experiment token arrays in final fields; unlike the Play services class, a Parcelable that
 * writes itself, this stub implements no writeToParcel.
 */
package com.google.android.gms.phenotype;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' experiment tokens: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ExperimentTokens {
    public static final Parcelable.Creator<ExperimentTokens> CREATOR =
            new ParcelableCreator((char[]) null, (byte[]) null);

    public final String serializedRequest;
    public final byte[] clientTokenData;
    public final byte[][] preferenceTokenDataArray;
    public final byte[][] groupTokenDataArray;
    public final byte[][] flagOverridesTokenDataArray;
    public final byte[][] streamAttributesTokenDataArray;
    public final int[] containerVersions;
    public final byte[][] experimentTokensDataArray;
    public final int[] containerVersions2;

    public ExperimentTokens(String serializedRequest, byte[] clientTokenData,
            byte[][] preferenceTokenDataArray, byte[][] groupTokenDataArray,
            byte[][] flagOverridesTokenDataArray, byte[][] streamAttributesTokenDataArray,
            int[] containerVersions, byte[][] experimentTokensDataArray, int[] containerVersions2) {
        this.serializedRequest = serializedRequest;
        this.clientTokenData = clientTokenData;
        this.preferenceTokenDataArray = preferenceTokenDataArray;
        this.groupTokenDataArray = groupTokenDataArray;
        this.flagOverridesTokenDataArray = flagOverridesTokenDataArray;
        this.streamAttributesTokenDataArray = streamAttributesTokenDataArray;
        this.containerVersions = containerVersions;
        this.experimentTokensDataArray = experimentTokensDataArray;
        this.containerVersions2 = containerVersions2;
    }
}
