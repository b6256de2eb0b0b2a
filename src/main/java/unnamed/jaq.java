package unnamed;

import java.util.concurrent.Callable;

/**
 * The value of the all-accounts source: the stored accounts, once they and the sync state have both
 * loaded (a failure of either fails the load before this runs).
 */
public final class jaq implements Callable<Object> {
  public final ktv<?> syncState;
  public final ktv<?> accounts;

  public jaq(ktv<?> syncState, ktv<?> accounts, byte[] unused) {
    this.syncState = syncState;
    this.accounts = accounts;
  }

  @Override
  public final Object call() throws Exception {
    return accounts.get();
  }
}
