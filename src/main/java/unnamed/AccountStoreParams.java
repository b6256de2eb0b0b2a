package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;

/**
 * Where the stores of one account are kept: the app's data store factory, the account, and the
 * executor that its stores run on. Each account keeps its stores in a folder of its own.
 */
public final class AccountStoreParams {
  public final DataStoreFactory dataStoreFactory;
  public final AccountId accountId;
  public final Executor executor;

  public AccountStoreParams(DataStoreFactory dataStoreFactory, AccountId accountId, Executor executor) {
    this.dataStoreFactory = dataStoreFactory;
    this.accountId = accountId;
    this.executor = executor;
  }

  /**
   * The file of the store of that name, in the account's folder of the scope (none: the account's
   * own): a path under the app's files folder, where the data store factory keeps it.
   */
  public StoreFile open(Object scope, String name) {
    String folder = "accounts/" + accountId.id + (scope != null ? "/" + scope : "");
    return new StoreFile(dataStoreFactory, folder + "/" + name);
  }

  /** One store's file of an account. */
  public static final class StoreFile {
    public final DataStoreFactory dataStoreFactory;
    /** The file's path under the app's files folder. */
    public final String path;

    StoreFile(DataStoreFactory dataStoreFactory, String path) {
      this.dataStoreFactory = dataStoreFactory;
      this.path = path;
    }

    /** Makes the file's folder, so that the store can be read and written; gives the file. */
    public StoreFile load() {
      File folder = new File(dataStoreFactory.context.getFilesDir(), path).getParentFile();
      if (!folder.isDirectory() && !folder.mkdirs()) {
        throw new UncheckedIOException(new IOException("Can't make " + folder));
      }
      return this;
    }
  }
}
