/*
 * Wraps a loader so the owning CheckedSingletonHelper's per-thread flag reads TRUE while the
 * loader runs on the calling thread.
 */
package unnamed;

public final class ReentrantGuardCallable implements CallableTask2 {
    public final CallableTask2 delegate;
    public final CheckedSingletonHelper guard;

    public ReentrantGuardCallable(CheckedSingletonHelper checkedSingletonHelper, CallableTask2 callableTask2) {
        this.guard = checkedSingletonHelper;
        this.delegate = callableTask2;
    }

    @Override
    public final Object call() throws Exception {
        CheckedSingletonHelper checkedSingletonHelper = this.guard;
        CallableTask2 task = this.delegate;
        try {
            checkedSingletonHelper.reentrantFlag.set(Boolean.TRUE);
            return task.call();
        } finally {
            checkedSingletonHelper.reentrantFlag.set(Boolean.FALSE);
        }
    }
}
