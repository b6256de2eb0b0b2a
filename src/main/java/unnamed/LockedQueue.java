package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The queue file of one event class, opened only under the lock of its lock file, so that one
 * user at a time, of this process or another, reads or writes it.
 */
public final class LockedQueue<T> {
    public final File lockFile;
    public final FileCacheLoader loader;
    // The closed flag of the last handle handed out; the next open waits for it.
    private AtomicBoolean lastClosed = new AtomicBoolean(true);

    public LockedQueue(File lockFile, FileCacheLoader loader) {
        this.lockFile = lockFile;
        this.loader = loader;
    }

    /** The opened queue and the handle that closes it and releases the lock, recorded under sink. */
    public synchronized TypedPair<FileObjectQueue<T>, FileLockHandle> open(ItemSink sink) throws IOException, InterruptedException {
        while (!lastClosed.get()) {
            wait(5L);
        }
        long startTime = System.nanoTime();
        RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
        FileLock lock = null;
        try {
            lock = file.getChannel().lock();
            FileObjectQueue<T> queue = (FileObjectQueue<T>) loader.invoke();
            lastClosed = new AtomicBoolean();
            return new TypedPair<>(queue, new FileLockHandle(lastClosed, queue, lock, file, startTime, sink));
        } catch (Throwable e) {
            if (lock != null) {
                lock.release();
            }
            file.close();
            throw e;
        }
    }
}
