package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The main lens repository when none of the configured repositories is known: it has no lenses,
 * so it gives one empty list.
 */
public final class DefaultLensSource implements TagListSource {
    @Override
    public final Collections2<List<LensRequest>> fetchTags(LongHasher hasher) {
        return Observable3.just(Collections.<LensRequest>emptyList()).toFlowable();
    }
}
