package unnamed;

public final class CloseThenTask implements AsyncCallable {

    public final AsyncCallable task;

    public final PhotoCameraManagerImpl manager;

    public CloseThenTask(
            PhotoCameraManagerImpl manager,
            AsyncCallable task) {
        this.manager = manager;
        this.task = task;
    }

    /**
     * Checks the manager when the task actually runs, not when it was queued.
     */
    @Override
    public final ktv call() throws Exception {
        PhotoCameraManagerImpl manager = this.manager;
        AsyncCallable task = this.task;
        manager.checkNotClosed();
        return task.call();
    }
}
