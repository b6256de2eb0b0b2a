/*
 * Turns a Triple of file reference, index and item list into a LensOptionSelectedEvent sent to the
 * listener's events handler.
 */
package unnamed;

import java.util.List;

public final class TrackChangeListener<T> implements Consumer4 {
    public final TrackListener listener;

    // The array parameter only distinguishes this constructor.
    public TrackChangeListener(TrackListener listener, byte[] byteArray) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        Triple trackDataBundle = (Triple) value;
        FileRef ref = (FileRef) trackDataBundle.first;
        int index = ((Number) trackDataBundle.second).intValue();
        List items = (List) trackDataBundle.third;
        // Only ActionId references produce an event, carrying the id, the index and the list size;
        // other references are ignored.
        if (ref instanceof ActionId) {
            this.listener.events.handle(new LensOptionSelectedEvent(((ActionId) ref).id, index, items.size()));
        }

    }
}
