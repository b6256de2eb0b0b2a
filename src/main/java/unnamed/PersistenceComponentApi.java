package unnamed;

/** What the lenses' persistence component hands out (PollingSubscriptionFactory, via LazyPersistenceProvider). */
public interface PersistenceComponentApi extends ScopedComponentProvider {
}
