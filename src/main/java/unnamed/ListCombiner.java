/*
 * Combiner that pairs a host with a key-value cache. It looks up the cached ArrayList entry,
 * builds a fetcher for the host, and wraps both in a CachedListSource behind a
 * SubjectSubscribeAdapter.
 */
package unnamed;

import java.util.ArrayList;

public final class ListCombiner implements Combiner {
   public final ListOwner owner;

   public ListCombiner(ListOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object combine(Object host, Object cache) {
      Host typedHost = (Host)host;
      Optional2 cachedList = ((KeyValueStore)cache).get(ArrayList.class);
      HostListFetcher fetcher = new HostListFetcher<>(this, typedHost);
      CachedListSource listSource = new CachedListSource<>(cachedList, fetcher);
      return new SubjectSubscribeAdapter<>(listSource);
   }
}
