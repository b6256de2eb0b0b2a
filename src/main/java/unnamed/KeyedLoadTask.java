package unnamed;

import java.util.concurrent.Callable;

/** A {@link Callable} that loads the entry for a key from a {@link LoaderFactory}'s store. */
public final class KeyedLoadTask implements Callable {
  public final LoaderFactory loader;
  public final DataStoreSpec key;

  public KeyedLoadTask(LoaderFactory loader, DataStoreSpec key) {
    this.loader = loader;
    this.key = key;
  }

  @Override
  public Object call() {
    return this.loader.source.open(key.scope, String.valueOf(key.name).concat("")).load();
  }
}
