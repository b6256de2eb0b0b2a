/*
 * Serves as the step MediaStoreDataSourceImpl.filterExistingIds applies to the id list from
 * QueryMediaIdsTask. a() reads owner.pendingIds at the moment it runs, not when the merger is
 * created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Puts the requested ids that are still pending in front of the ids found in the MediaStore, without duplicates. */
public final class ExistingIdsMerger implements kah {
    public final List requestedIds;

    public final MediaStoreDataSourceImpl mediaStore;

    public ExistingIdsMerger(MediaStoreDataSourceImpl mediaStore, List list) {
      this.mediaStore = mediaStore;
      requestedIds = list;
    }

    @Override
    public final Object a(Object o) {
      MediaStoreDataSourceImpl mediaStore = this.mediaStore;
      Collection<Long> requestedIds = this.requestedIds;
      Collection<Long> returnedIds = (List<Long>) o;
      Set<Long> pendingIds = mediaStore.pendingIds;

      List<Long> pendingRequestedIds =
          requestedIds.stream()
              .filter(id -> pendingIds.contains(id))
              .collect(Collectors.toCollection(ArrayList::new));
      // distinct keeps the first occurrence, so requested [5, 7, 9] with pending {9} and returned
      // [5, 7, 9] yields [9, 5, 7].
      return Stream.concat(pendingRequestedIds.stream(), returnedIds.stream())
          .distinct()
          .collect(Collectors.toCollection(ArrayList::new));
    }
 }
