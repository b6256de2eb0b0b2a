package unnamed;

/** Makes the worker that runs the sync; KeyedWorkerFactory maps the SyncWorker class name to it. */
public interface SyncWorkerFactory {
}
