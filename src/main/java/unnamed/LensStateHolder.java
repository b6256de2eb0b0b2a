/*
 * Holds a shared initial state stream that emits one triple: an unknown value, zero and an empty
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LensStateHolder {
    public static final Observable3<Triple<UnknownValueSingleton, Integer, List<LensItem>>> defaultState = Observable3.just(new Triple<>(UnknownValueSingleton.INSTANCE, 0, Collections.emptyList()));
}
