package unnamed;

import com.google.android.gms.common.api.Status;

/** A Play services call that ended with a status that isn't a success (see PendingResultFutures). */
public final class fdx extends Exception {
    public final Status status;

    public fdx(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
