package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import unnamed.ParcelableCreator;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' account resolution answer: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ResolveAccountResponse {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR =
            new ParcelableCreator();

    public final int statusCode;
    public final IBinder resolvedAccount;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean isFromAccountKey;

    public ResolveAccountResponse(int statusCode, IBinder resolvedAccount,
            ConnectionResult connectionResult, boolean saveDefaultAccount, boolean isFromAccountKey) {
        this.statusCode = statusCode;
        this.resolvedAccount = resolvedAccount;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromAccountKey = isFromAccountKey;
    }
}
