package unnamed;

/**
 * A source of data of type T, known under its key: getDataSource loads its data, fetch loads it
 * anew, and subscribers that share the key share the one source.
 */
public interface jfr<T, K> {
  DataResult getDataSource();

  ktv<Void> fetch();

  K getKey();
}
