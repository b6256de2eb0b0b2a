/*
 * Async callable that first checks the manager is not closed and only then returns the future
 * produced by the held task's a() call.
 */
package unnamed;

public final class CloseThenTask implements AsyncCallable {

    public final krh task;

    public final PhotoCameraManagerImpl manager;

    public CloseThenTask(
            PhotoCameraManagerImpl manager,
            krh task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final ktv call() throws Exception {
        PhotoCameraManagerImpl manager = this.manager;
        krh task = this.task;
        manager.checkNotClosed();
        return task.a();
    }
}
