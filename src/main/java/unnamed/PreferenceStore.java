package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An account's proto store over its file (AccountStoreParams.StoreFile), once the file's load is
 * done: the data store factory keeps it, and runs the added migrations before the first read.
 */
public final class PreferenceStore<T> implements ProtoStore<T> {
  public final String name;
  private final ktv<?> loadFuture;
  private final T defaultValue;
  private final Executor executor;
  private final List<Migration> migrations = new ArrayList<>();
  /** Null until the first read or write. */
  private ProtoStore<T> store;

  PreferenceStore(String name, ktv<?> loadFuture, T defaultValue, Executor executor) {
    this.name = name;
    this.loadFuture = loadFuture;
    this.defaultValue = defaultValue;
    this.executor = executor;
  }

  /** Migrations added after the first read or write don't run. */
  public synchronized void addMigration(List<Migration> added) {
    migrations.addAll(added);
  }

  @Override
  public ListenableFuture2<T> getData() {
    return jxt.f(loadFuture).h(file -> store(file).getData(), DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture2<T> updateData(Function2<T, T> function, Executor updateExecutor) {
    return jxt.f(loadFuture).h(file -> store(file).updateData(function, updateExecutor), DirectExecutor.INSTANCE);
  }

  private synchronized ProtoStore<T> store(Object loaded) {
    if (store == null) {
      AccountStoreParams.StoreFile file = (AccountStoreParams.StoreFile) loaded;
      DataStoreSpecBuilder builder = DataStoreSpec.builder();
      builder.name = file.path;
      builder.setDefaultValue(defaultValue);
      for (Migration migration : migrations) {
        builder.addMigration(migration);
      }
      store = file.dataStoreFactory.create(builder.build(), executor);
    }
    return store;
  }
}
