package unnamed;

import java.util.concurrent.Executor;

/** Makes the proto stores of an account's preferences. */
public final class PreferenceStores {
  private PreferenceStores() {}

  /**
   * The store named so, over the file that the pending load gives: it holds the default value until
   * one is stored. The options, the context and the flags change nothing in how it is kept here.
   */
  public static <T> PreferenceStore<T> create(String name, ktv<?> loadFuture, T defaultValue, Executor executor,
      Object storeOptions, StoreContext storeContext, Object storeFlags) {
    return new PreferenceStore<>(name, loadFuture, defaultValue, executor);
  }
}
