/*
 * Wraps one RemoteAssetRequest with value semantics. Two actions are equal when
 * ObjectsUtil.areEqual holds for their requests, the hash code is the request's own hash, and
 * toString shows the request.
 */
package unnamed;

public final class RemoteAssetAction {
    public final RemoteAssetRequest remoteAssetRequest;

    public RemoteAssetAction(RemoteAssetRequest remoteAssetRequest2) {
        this.remoteAssetRequest = remoteAssetRequest2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAssetAction) || !ObjectsUtil.areEqual(this.remoteAssetRequest, ((RemoteAssetAction) obj).remoteAssetRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RemoteAssetRequest remoteAssetRequest2 = this.remoteAssetRequest;
        // A null request hashes to 0 instead of throwing.
        if (remoteAssetRequest2 != null) {
            return remoteAssetRequest2.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Action(remoteAssetRequest=" + this.remoteAssetRequest + ")";
    }
}
