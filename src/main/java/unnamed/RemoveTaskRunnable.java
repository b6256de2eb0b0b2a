package unnamed;

/**
 * Runnable that cancels one queued task: it flags the task as cancelled first, then removes it
 * from the pending list's tasks.
 */
public final class RemoveTaskRunnable implements Runnable {
   public final PendingTaskList queue;
   public final QueuedTask task;

   public RemoveTaskRunnable(PendingTaskList queue, QueuedTask task) {
      this.queue = queue;
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.cancelled = true;
      this.queue.tasks.remove(this.task);
   }
}
