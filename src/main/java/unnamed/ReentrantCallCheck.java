/*
 * Runnable that checks that the given helper's thread-local flag is FALSE, so a call made while
 * that thread is inside the helper's loader fails the check.
 */
package unnamed;

public final class ReentrantCallCheck implements Runnable {
    public final CheckedSingletonHelper guard;

    public ReentrantCallCheck(CheckedSingletonHelper checkedSingletonHelper) {
        this.guard = checkedSingletonHelper;
    }

    @Override
    public final void run() {
        CheckedSingletonHelper checkedSingletonHelper = this.guard;
        Checks.checkState(Boolean.FALSE.equals(checkedSingletonHelper.reentrantFlag.get()), "Reentrant call to CheckedSingletonHelper!");
    }
}
