package unnamed;

public final class TaskRunner2 implements Runnable {
    public final MainThreadAction task;

    public TaskRunner2(MainThreadAction task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
