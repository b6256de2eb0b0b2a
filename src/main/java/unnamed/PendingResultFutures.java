package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.common.util.concurrent.SettableFuture;

/** Turns the pending result of a Play services call into a future. */
public final class PendingResultFutures {
    private PendingResultFutures() {
    }

    /** A future of the result: it fails with {@link fdx} when the result's status isn't a success. */
    public static <R extends Result> ktv<R> toFuture(PendingResult<R> pendingResult) {
        SettableFuture<R> future = SettableFuture.create();
        pendingResult.setResultCallback(result -> {
            if (result.getStatus().isSuccess()) {
                future.set(result);
            } else {
                future.setException(new fdx(result.getStatus()));
            }
        });
        return jxt.f(future);
    }
}
