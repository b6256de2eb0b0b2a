package unnamed;

/** Wipes an account's directories through the scheduler. */
public final class DirectoryWiperTask {
    public final DirectoryWiperScheduler scheduler;

    public DirectoryWiperTask(DirectoryWiperScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
