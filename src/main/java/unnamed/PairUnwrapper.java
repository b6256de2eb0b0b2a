/*
 * Applies the wrapped function, such as AccountMapBuilder, to the accounts proto, stores the
 * Pair's first element in the shared AtomicReference, and returns the second element as the new
 * proto.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.atomic.AtomicReference;

public final class PairUnwrapper implements kah {

  public final kah accountMap;
  public final AtomicReference resultRef;

  public PairUnwrapper(kah accountMap, AtomicReference resultRef) {
    this.accountMap = accountMap;
    this.resultRef = resultRef;
  }

  @Override
  public final Object a(Object message_) {
    kah accountMapCh = accountMap;
    AtomicReference resultRefCh = resultRef;
    Pair pair = (Pair) accountMapCh.a((StoredAccounts) message_);
    resultRefCh.set(pair.first);
    return (StoredAccounts) pair.second;
  }
}
