package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What CenteredSnapScrollListener reports to: how far (px) from the center an item still counts
 * as selected, whether reporting is paused, and where the selections go.
 */
public final class ListenerHolder {
    public final int threshold;
    public final AtomicBoolean paused = new AtomicBoolean();
    public final LensPublisher<CallbackHolderBase> selections = LensPublisher.create();

    public ListenerHolder(int threshold) {
        this.threshold = threshold;
    }
}
