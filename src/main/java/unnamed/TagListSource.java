/*
 * Contract for fetching lists of lens requests for a LongHasher request, returned inside
 * Collections2.
 */
package unnamed;

import java.util.List;

public interface TagListSource {
    Collections2<List<LensRequest>> fetchTags(LongHasher request);
}
