/*
 * Given a list of lens requests, returns a stream of the first one whose lens id equals the
 * target, or else a stream built from the store's requests.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FirstMatchMapper<T, R> implements Function4 {
    public final LensRepository2 store;
    public final LensSource target;

    public FirstMatchMapper(LensRepository2 store, LensSource target) {
        this.store = store;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        Iterator iterator = ((List) o).iterator();
        Object candidate;
        // A linear scan that casts every element to LensRequest; an empty list, or one with no
        // match, leaves candidate null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ObjectsUtil.equal(((LensRequest) candidate).lensId, target));
        LensRequest match = (LensRequest) candidate;
        Collections2 result;
        if (match != null) {
            // Only the first match is emitted, even if later requests carry the same id.
            result = Collections2.fromIterable(Collections.singletonList(match));
        } else {
            // No request for the target in the list: map the store's requests through the fallback.
            Single2 requests = this.store.requests;
            FallbackMapper fallback = new FallbackMapper<>(this);
            result = new FlatMapStream<>(requests, fallback);
        }
        return result;
    }
}
