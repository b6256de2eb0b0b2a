/*
 * Closeable handle that, on its first close, closes the queue's file, releases the file lock,
 * closes the RandomAccessFile, then calls record on the ItemSink.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileLockHandle implements Closeable {
    public final AtomicBoolean closed;
    public final FileObjectQueue queue;
    public final FileLock lock;
    public final RandomAccessFile file;
    public final long startTime;
    public final ItemSink clock;

    public FileLockHandle(AtomicBoolean atomicBoolean, FileObjectQueue queue, FileLock lock, RandomAccessFile file, long startTime, ItemSink clock) {
        this.closed = atomicBoolean;
        this.queue = queue;
        this.lock = lock;
        this.file = file;
        this.startTime = startTime;
        this.clock = clock;
    }

    @Override
    public final void close() throws IOException {
        // compareAndSet lets only the first close call, among all threads sharing this
        // AtomicBoolean, do the work; later calls return at once.
        if (this.closed.compareAndSet(false, true)) {
            try {
                this.queue.queueFile.close();
            } finally {
                this.lock.release();
                this.file.close();
            }
            long nanoTime = System.nanoTime();
            this.clock.record();
            TimeUnit.NANOSECONDS.toMillis(nanoTime - this.startTime);
        }
    }
}
