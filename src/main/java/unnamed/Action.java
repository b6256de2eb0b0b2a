package unnamed;

import java.util.Collection;

/**
 * A callback that takes nothing and returns nothing.
 */
public interface Action {
    void run();

    /** The first request in the collection for the lens with that id, or null when none is. */
    static LensRequest findFirst(Collection<LensRequest> requests, LensSource lensId) {
        for (LensRequest request : requests) {
            if (lensId.equals(request.lensId)) {
                return request;
            }
        }
        return null;
    }
}
