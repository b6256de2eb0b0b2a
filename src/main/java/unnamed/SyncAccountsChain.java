/*
 * One step of an account sync, with the mode fixed by the constructor. Mode 0 takes the combined
 * list of info lists, checks that each list holds one account type and flattens them. It then
 * writes them to the AccountModule's store inside a Sync Accounts trace span. Mode 1 ignores its
 * input and stamps the sync state through AccountSyncer.syncAccounts, so it must run after mode 0
 * finishes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the collected account infos, or stamps the sync state once that is done.
 */
public final class SyncAccountsChain implements kri
{

    public final AccountSyncer syncer;
    private int mode;


    public SyncAccountsChain(AccountSyncer syncer)
    {
        mode = 0;
        this.syncer = syncer;
    }

    /**
     * The array only selects mode 1 and is never read.
     */
    public SyncAccountsChain(AccountSyncer syncer, byte[] bytes)
    {
        mode = 1;
        this.syncer = syncer;
    }

    @Override
    public final ktv a(Object _obj)
    {
        switch (mode)
        {
            case 0:
            {
      AccountSyncer syncer = this.syncer;
      List list = (List) _obj;
      keu builder = kez.k();
      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        List list1 = (kez) iterator.next();

        // all infos of one list must share the same account type
        String accountType = null;
        for (int j = 0, k = list1.size(); j < k; j++) {
          AccountInfo accountInfo = (AccountInfo) list1.get(j);
          // accountType is reset for each inner list, so separate lists may differ; within one
          // list, types a,a pass and a,b fail at the second.
          kbg.p(accountType == null || accountType.equals(accountInfo.accountType));
          accountType = accountInfo.accountType;
        }
        builder.j(list1);
      }
      AccountDataStore accountDataStore = syncer.accountStore;
      kez signedInAccountInfo = builder.g();
      // The casts below need this to be an AccountModule.
      AccountScope accountDataSource = accountDataStore.dataSource;
      TraceScope traceCloseable = TraceContext.beginSpan("Sync Accounts");
      FluentFuture flatten;
      try {
        ProtoStore store = ((AccountModule) accountDataSource).store;
        AccountMapBuilder createFunction = new AccountMapBuilder(signedInAccountInfo);
        // Shared between PairUnwrapper inside the store update and ResultExtractor after it,
        // carrying a value out of the update.
        AtomicReference atomicReference = new AtomicReference();
        FluentFuture fluentFuture1 = FluentFuture.from(kqz.f(store
                .updateData(TracePropagation
                        .propagateFunction(new PairUnwrapper(createFunction, atomicReference)),
                    ((AccountModule) accountDataSource).executor
                ),
            TracePropagation.propagateFunction(new ResultExtractor(atomicReference)),
            kso.INSTANCE));
        // transformAsync hands the extracted value to AccountsAccumulator on the module executor.
        FluentFuture fluentFuture2 = fluentFuture1.transformAsync(
            new AccountsAccumulator((AccountModule) accountDataSource),
            ((AccountModule) accountDataSource).executor);
        FluentFuture fluentFuture3 = fluentFuture2.transform(ExecutorHelper.toNull(), kso.INSTANCE);
        // The span is attached to the last future so it covers the whole chain, then closed below.
        traceCloseable.attach(fluentFuture3);
        flatten = fluentFuture3;
      } catch (Throwable throwable) {
        // A failure while building the chain closes the span, ignores any error from closing, and
        // rethrows the original throwable.
        try {
          traceCloseable.close();
        } catch (Throwable throwable1) {

        }
        throw throwable;
      }
      traceCloseable.close();
      return flatten;
            }
            default:
            {
                AccountSyncer syncer = this.syncer;
                Void ignored = (Void) _obj;
                return syncer.syncAccounts();
            }
        }
    }
}
