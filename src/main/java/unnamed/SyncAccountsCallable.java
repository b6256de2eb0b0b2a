/*
 * Builds one pseudonymous AccountInfo per entry, wraps each in a list future and combines them. It
 * then runs SyncAccountsChain twice in a row: first to store the infos, then to stamp the sync
 * state. With no entries it goes straight to the stamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Syncs accounts, storing a pseudonymous account info for each entry of the given set.
 */
public final class SyncAccountsCallable implements krh {
  public final AccountSyncer syncer;
  public final Set accountIds;

  public SyncAccountsCallable(AccountSyncer syncer, Set accountIds) {
    this.syncer = syncer;
    this.accountIds = accountIds;
  }

  @Override
  public final ktv a() {
    AccountSyncer syncer = this.syncer;
    Set accountIds = this.accountIds;
    // An empty set skips storing and only refreshes the timestamp and generation.
    if (accountIds.isEmpty()) {
      return syncer.syncAccounts();
    }
    // Build one pseudonymous account info per entry.
    List list = new ArrayList(accountIds.size());
    for (PseudonymousAccountSpec spec : (Set<PseudonymousAccountSpec>) accountIds) {
        lhm followBackTask = (lhm) AccountInfo.DEFAULT_INSTANCE.m();
        // When flag c is set, the builder is prepared with p() and the flag cleared before b is
        // written, the same step SyncTimestampUpdater takes.
        if (followBackTask.c) {
            followBackTask.p();
            followBackTask.c = false;
        }
        AccountInfo accountInfo = (AccountInfo) ((lhn) followBackTask.b);
        // Each field's bit is ORed into the local int and written back; from a bitField of 0 the
        // result is 64|1|2|4 = 71.
        int builder = accountInfo.bitField | 64;
        accountInfo.bitField = builder;
        accountInfo.accountType = "pseudonymous";
        builder |= 1;
        accountInfo.bitField = builder;
        accountInfo.name = "pseudonymous";
        builder |= 2;
        accountInfo.bitField = builder;
        accountInfo.email = "";
        builder |= 4;
        accountInfo.bitField = builder;
        accountInfo.photoUrl = "";
        // Each info becomes its own list future, and SyncAccountsChain later reads every combined
        // element as a list of infos.
        list.add(
                kug.p(kez.u((AccountInfo) followBackTask.k())));
    }
    ktv syncStateFuture = jxt
            .f(kug.k(list));
    ktv a = kqz.g(
                            syncStateFuture,
                            TracePropagation
                            .propagateAsyncInputFunction(
                                    new SyncAccountsChain(syncer)),
                            kso.INSTANCE);
    // The two-argument constructor selects the chain's stamping mode; the null array is not read.
    final kri func = new SyncAccountsChain(syncer, null);
    return kqz.g(
            a,
            TracePropagation
            .propagateAsyncInputFunction(func),
            kso.INSTANCE);
  }
}
