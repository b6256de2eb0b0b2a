/*
 * Immutable holder that pairs a DataRepository with a RequestSource, both set once by the
 * constructor.
 */
package unnamed;

public final class ActionPair<T> {
  public final DataRepository repository;
  public final RequestSource source;

  public ActionPair(DataRepository repository, RequestSource source) {
    this.repository = repository;
    this.source = source;
  }
}
