package unnamed;

import java.util.List;

/** 3A controller that can be closed and applies its settings to capture requests. */
public interface Camera3aController extends Camera3aControl {
    ListenableFuture2<Void> close();

    ListenableFuture2<Void> applyRequest(LockRequest request);

    /**
     * Returns nothing, so its effect is not reported through a future.
     */
    void applyToRequests(List<CaptureRequestBuilder> requests);
}
