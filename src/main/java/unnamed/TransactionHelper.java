package unnamed;

/** Runs the account data store's migration work on its executor, with the account context. */
public final class TransactionHelper {
    public final ListeningExecutor executor;
    public final AccountContext2 accountContext;

    public TransactionHelper(ListeningExecutor executor, AccountContext2 accountContext) {
        this.executor = executor;
        this.accountContext = accountContext;
    }
}
