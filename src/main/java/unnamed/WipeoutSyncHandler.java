package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The wipeout synclet's handler: it keeps the account wipeout tasks by name and the executor they run on. */
public final class WipeoutSyncHandler implements AsyncCallable<Void> {
    public final kfe wipeoutTasks;
    public final ListeningExecutor handlerExecutor;

    public WipeoutSyncHandler(kfe wipeoutTasks, ListeningExecutor handlerExecutor) {
        this.wipeoutTasks = wipeoutTasks;
        this.handlerExecutor = handlerExecutor;
    }

    /**
     * Succeeds with nothing wiped: the wipeout tasks (AccountWipeoutTask) hold no work yet, for the
     * account registry, repository, index and data cleaner that they are built with have no members.
     */
    @Override
    public ListenableFuture<Void> call() {
        return Futures.immediateVoidFuture();
    }
}
