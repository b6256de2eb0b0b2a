package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import unnamed.ParcelableCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Play services' account resolution request: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ResolveAccountRequest {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR =
            new ParcelableCreator((byte[]) null);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(int version, Account account, int sessionId,
            GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
