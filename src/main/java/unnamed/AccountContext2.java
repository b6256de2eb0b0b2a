/*
 * Holds the Android context, the kty executor and the ProtoStore that AccountManagerImpl reads
 * through its context field.
 */
package unnamed;

import android.content.Context;

/** Dependencies shared by the account manager. */
public final class AccountContext2 {
  public final Context context;
  public final kty executor;
  public final ProtoStore store;

  public AccountContext2(

      Context context,
      kty executor,
      ProtoStore store) {
    this.context = context;
    this.executor = executor;
    this.store = store;
  }
}
